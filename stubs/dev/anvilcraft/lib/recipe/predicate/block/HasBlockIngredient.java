// Stand-in for AnvilLib.
package dev.anvilcraft.lib.recipe.predicate.block;

import dev.anvilcraft.lib.recipe.component.BlockStatePredicate;
import dev.anvilcraft.lib.recipe.predicate.IRecipePredicate;

public record HasBlockIngredient(BlockStatePredicate getPredicate) implements IRecipePredicate<HasBlockIngredient> {
    public Type<HasBlockIngredient> getType() {
        return new Type<>() {};
    }
}
