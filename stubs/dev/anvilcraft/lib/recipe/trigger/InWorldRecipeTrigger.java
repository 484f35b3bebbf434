// Stand-in for AnvilLib.
package dev.anvilcraft.lib.recipe.trigger;

import net.minecraft.resources.ResourceLocation;

public record InWorldRecipeTrigger(ResourceLocation getId) {
}
