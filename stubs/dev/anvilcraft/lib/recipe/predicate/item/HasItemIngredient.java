// Stand-in for AnvilLib.
package dev.anvilcraft.lib.recipe.predicate.item;

import dev.anvilcraft.lib.recipe.component.ItemIngredientPredicate;
import dev.anvilcraft.lib.recipe.predicate.IRecipePredicate;

public record HasItemIngredient(ItemIngredientPredicate getItem) implements IRecipePredicate<HasItemIngredient> {
    public Type<HasItemIngredient> getType() {
        return new Type<>() {};
    }
}
