// Stand-in for AnvilLib's stack with a number provider for its count.
package dev.anvilcraft.lib.recipe.component;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public record ChanceItemStack(ItemStack stack, NumberProvider count) {
    public static ChanceItemStack of(ItemStack stack, NumberProvider count) {
        return new ChanceItemStack(stack, count);
    }

    public static ChanceItemStack of(ItemStack stack, int count) {
        return new ChanceItemStack(stack, ConstantValue.exactly(count));
    }

    public int getMaxCount() {
        return count instanceof ConstantValue constant ? (int) constant.value() : stack.getCount();
    }
}
