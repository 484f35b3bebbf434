// Stand-in for Minecraft's client connection, holding the recipes the server sent.
package net.minecraft.client.multiplayer;

import net.minecraft.world.item.crafting.RecipeManager;

public record ClientPacketListener(RecipeManager getRecipeManager) {
}
