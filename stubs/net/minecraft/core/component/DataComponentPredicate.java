// Stand-in for Minecraft.
package net.minecraft.core.component;

public class DataComponentPredicate {
    public static final DataComponentPredicate EMPTY = new DataComponentPredicate();
}
