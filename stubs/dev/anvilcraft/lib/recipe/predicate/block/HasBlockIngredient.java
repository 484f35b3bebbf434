// Stand-in for AnvilLib's block input predicate.
package dev.anvilcraft.lib.recipe.predicate.block;

import dev.anvilcraft.lib.recipe.component.BlockStatePredicate;
import dev.anvilcraft.lib.recipe.predicate.IRecipePredicate;
import dev.anvilcraft.lib.recipe.util.InWorldRecipeContext;

public record HasBlockIngredient(BlockStatePredicate getPredicate) implements IRecipePredicate<HasBlockIngredient> {
    public Type<HasBlockIngredient> getType() {
        return new Type<>() {};
    }

    public boolean test(InWorldRecipeContext context) {
        throw new UnsupportedOperationException();
    }
}
