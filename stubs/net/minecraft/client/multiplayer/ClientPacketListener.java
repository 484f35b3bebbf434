// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import net.minecraft.world.item.crafting.RecipeManager;

/**
 * Carries only a recipe manager.
 */
public record ClientPacketListener(RecipeManager getRecipeManager) {
}
