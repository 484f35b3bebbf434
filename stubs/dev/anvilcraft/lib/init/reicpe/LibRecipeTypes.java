// Stand-in for AnvilLib.
package dev.anvilcraft.lib.init.reicpe;

import dev.anvilcraft.lib.recipe.InWorldRecipe;

import java.util.function.Supplier;

import net.minecraft.world.item.crafting.RecipeType;

public class LibRecipeTypes {
    private static final RecipeType<InWorldRecipe> IN_WORLD_RECIPE_TYPE = new RecipeType<>();
    public static final Supplier<RecipeType<InWorldRecipe>> IN_WORLD_RECIPE = () -> IN_WORLD_RECIPE_TYPE;
}
