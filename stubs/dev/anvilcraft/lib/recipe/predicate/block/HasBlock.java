// Stand-in for AnvilLib.
package dev.anvilcraft.lib.recipe.predicate.block;

import dev.anvilcraft.lib.recipe.component.BlockStatePredicate;
import dev.anvilcraft.lib.recipe.predicate.IRecipePredicate;

public record HasBlock(BlockStatePredicate getPredicate) implements IRecipePredicate<HasBlock> {
    public Type<HasBlock> getType() {
        return new Type<>() {};
    }
}
