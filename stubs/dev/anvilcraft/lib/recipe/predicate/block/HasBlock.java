// Stand-in for AnvilLib's block input predicate.
package dev.anvilcraft.lib.recipe.predicate.block;

import dev.anvilcraft.lib.recipe.component.BlockStatePredicate;
import dev.anvilcraft.lib.recipe.predicate.IRecipePredicate;
import dev.anvilcraft.lib.recipe.util.InWorldRecipeContext;

public record HasBlock(BlockStatePredicate getPredicate) implements IRecipePredicate<HasBlock> {
    public Type<HasBlock> getType() {
        return new Type<>() {};
    }

    public boolean test(InWorldRecipeContext context) {
        throw new UnsupportedOperationException();
    }
}
