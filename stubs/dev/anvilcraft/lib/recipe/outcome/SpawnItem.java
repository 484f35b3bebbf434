// Stand-in for AnvilLib's item-spawning outcome.
package dev.anvilcraft.lib.recipe.outcome;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public record SpawnItem(ItemStack item, NumberProvider count) implements IRecipeOutcome<SpawnItem> {
    public Type<SpawnItem> getType() {
        return new Type<>() {};
    }
}
