// Stand-in for AnvilLib.
package dev.anvilcraft.lib.recipe;

import dev.anvilcraft.lib.init.reicpe.LibRecipeTypes;
import dev.anvilcraft.lib.recipe.outcome.IRecipeOutcome;
import dev.anvilcraft.lib.recipe.predicate.IRecipePredicate;
import dev.anvilcraft.lib.recipe.trigger.InWorldRecipeTrigger;

import java.util.List;

import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;

public record InWorldRecipe(InWorldRecipeTrigger trigger, List<IRecipePredicate<?>> conflicting,
                            List<IRecipePredicate<?>> nonConflicting, List<IRecipeOutcome<?>> outcomes) implements Recipe {
    public RecipeType<?> getType() {
        return LibRecipeTypes.IN_WORLD_RECIPE.get();
    }
}
