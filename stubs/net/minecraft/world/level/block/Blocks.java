// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block SCULK_SHRIEKER = new Block("minecraft:sculk_shrieker");
    public static final Block CAULDRON = new Block("minecraft:cauldron");
}
