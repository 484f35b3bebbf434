// Stand-in for Minecraft's holder of a registry value.
package net.minecraft.core;

public record Holder<T>(T value) {
    public static <T> Holder<T> direct(T value) {
        return new Holder<>(value);
    }
}
