// Stand-in for Minecraft's item component filter.
package net.minecraft.core.component;

public class DataComponentPredicate {
    public static final DataComponentPredicate EMPTY = new DataComponentPredicate();
}
