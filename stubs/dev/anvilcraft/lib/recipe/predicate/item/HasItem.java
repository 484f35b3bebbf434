// Stand-in for AnvilLib's item input predicate.
package dev.anvilcraft.lib.recipe.predicate.item;

import dev.anvilcraft.lib.recipe.component.ItemPredicate;
import dev.anvilcraft.lib.recipe.predicate.IRecipePredicate;
import dev.anvilcraft.lib.recipe.util.InWorldRecipeContext;

public record HasItem(ItemPredicate getItem) implements IRecipePredicate<HasItem> {
    public Type<HasItem> getType() {
        return new Type<>() {};
    }

    public boolean test(InWorldRecipeContext context) {
        throw new UnsupportedOperationException();
    }
}
