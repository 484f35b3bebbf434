// Stand-in for AnvilLib's item input predicate.
package dev.anvilcraft.lib.recipe.predicate.item;

import dev.anvilcraft.lib.recipe.component.ItemIngredientPredicate;
import dev.anvilcraft.lib.recipe.predicate.IRecipePredicate;
import dev.anvilcraft.lib.recipe.util.InWorldRecipeContext;

public record HasItemIngredient(ItemIngredientPredicate getItem) implements IRecipePredicate<HasItemIngredient> {
    public Type<HasItemIngredient> getType() {
        return new Type<>() {};
    }

    public boolean test(InWorldRecipeContext context) {
        throw new UnsupportedOperationException();
    }
}
