// Stand-in for AnvilLib's recipe context: the level the recipe runs in.
package dev.anvilcraft.lib.recipe.util;

import net.minecraft.world.level.Level;

public record InWorldRecipeContext(Level getLevel) {
}
