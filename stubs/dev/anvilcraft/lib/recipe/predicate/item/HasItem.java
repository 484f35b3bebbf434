// Stand-in for AnvilLib.
package dev.anvilcraft.lib.recipe.predicate.item;

import dev.anvilcraft.lib.recipe.component.ItemPredicate;
import dev.anvilcraft.lib.recipe.predicate.IRecipePredicate;

public record HasItem(ItemPredicate getItem) implements IRecipePredicate<HasItem> {
    public Type<HasItem> getType() {
        return new Type<>() {};
    }
}
