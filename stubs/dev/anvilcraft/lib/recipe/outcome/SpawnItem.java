// Stand-in for AnvilLib.
package dev.anvilcraft.lib.recipe.outcome;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public record SpawnItem(ItemStack item, ConstantValue count) implements IRecipeOutcome<SpawnItem> {
    public Type<SpawnItem> getType() {
        return new Type<>() {};
    }
}
