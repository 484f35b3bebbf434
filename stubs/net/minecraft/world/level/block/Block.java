// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;

public record Block(String id) {
    /**
     * Real blocks return their registered item, or air; this builds a new Item with the same id.
     */
    public Item asItem() {
        return new Item(id);
    }
}
