// Stand-in for AnvilLib.
package dev.anvilcraft.lib.recipe.component;

import java.util.Map;
import java.util.Optional;

import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponentPredicate;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record ItemIngredientPredicate(Optional<HolderSet<Item>> items, int count, DataComponentPredicate components, Map<?, ?> enchantments) {
    public ItemStack[] getItems() {
        return items.stream().flatMap(set -> set.contents().stream()).map(item -> new ItemStack(item.value(), count)).toArray(ItemStack[]::new);
    }
}
