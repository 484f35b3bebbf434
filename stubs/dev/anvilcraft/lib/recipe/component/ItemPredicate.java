// Stand-in for AnvilLib.
package dev.anvilcraft.lib.recipe.component;

import java.util.Optional;

import net.minecraft.core.HolderSet;
import net.minecraft.world.item.Item;

public record ItemPredicate(Optional<HolderSet<Item>> items, Count count) {
    public record Count(Optional<Integer> min) {
    }
}
