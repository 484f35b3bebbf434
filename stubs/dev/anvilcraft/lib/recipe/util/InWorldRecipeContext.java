// Stand-in for AnvilLib.
package dev.anvilcraft.lib.recipe.util;

import net.minecraft.world.level.Level;

public record InWorldRecipeContext(Level getLevel) {
}
