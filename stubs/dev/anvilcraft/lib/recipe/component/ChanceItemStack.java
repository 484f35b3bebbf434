// Stand-in for AnvilLib.
package dev.anvilcraft.lib.recipe.component;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public record ChanceItemStack(ItemStack stack, ConstantValue count) {
    public static ChanceItemStack of(ItemStack stack, ConstantValue count) {
        return new ChanceItemStack(stack, count);
    }

    public static ChanceItemStack of(ItemStack stack, int count) {
        return new ChanceItemStack(stack, ConstantValue.exactly(count));
    }

    public int getMaxCount() {
        return (int) count.value();
    }
}
