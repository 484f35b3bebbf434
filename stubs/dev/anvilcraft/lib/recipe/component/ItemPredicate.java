// Stand-in for AnvilLib's item predicate: the items and the count bounds.
package dev.anvilcraft.lib.recipe.component;

import java.util.Optional;

import net.minecraft.core.HolderSet;
import net.minecraft.world.item.Item;

public record ItemPredicate(Optional<HolderSet<Item>> items, Count count) {
    public record Count(Optional<Integer> min) {
    }
}
