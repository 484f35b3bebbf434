// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.List;

public interface HolderSet<T> {
    List<Holder<T>> contents();

    static <T> Direct<T> direct(List<Holder<T>> contents) {
        return new Direct<>(contents);
    }

    record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {
    }
}
