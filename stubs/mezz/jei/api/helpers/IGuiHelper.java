// Stand-in for JEI.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;

import net.minecraft.world.item.ItemStack;

public interface IGuiHelper {
    IDrawable getSlotDrawable();

    IDrawable createDrawableItemStack(ItemStack stack);

    IDrawable getRecipeArrow();
}
