/*
 * JEI finds this plugin through @JeiPlugin. It registers the in-world category built from the GUI
 * helper, and hands recipe and catalyst registration to the static methods of
 * InWorldRecipeCategory. The shared IN_WORLD_RECIPE type links the two: the category returns it
 * from getRecipeType, and registerRecipes adds recipes under it.
 */
package io.github.velritia.world_progress.integration.jei;

import dev.anvilcraft.lib.recipe.InWorldRecipe;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeHolder;

import org.jetbrains.annotations.NotNull;

@JeiPlugin
public class WorldProgressJeiPlugin implements IModPlugin {
    /**
     * The type id world_progress:in_world_recipe must match the category's type so that the
     * recipes attach to it.
     */
    public static final RecipeType<RecipeHolder<InWorldRecipe>> IN_WORLD_RECIPE = RecipeType.createRecipeHolderType(
            ResourceLocation.fromNamespaceAndPath("world_progress", "in_world_recipe"));

    @Override
    public @NotNull ResourceLocation getPluginUid() {
        // The identifier JEI uses for this plugin.
        return ResourceLocation.fromNamespaceAndPath("world_progress", "jei_plugin");
    }

    @Override
    public void registerRecipes(@NotNull IRecipeRegistration registration) {
        InWorldRecipeCategory.registerRecipes(registration);
    }

    @Override
    public void registerRecipeCatalysts(@NotNull IRecipeCatalystRegistration registration) {
        InWorldRecipeCategory.registerRecipeCatalysts(registration);
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        IJeiHelpers jeiHelpers = registration.getJeiHelpers();
        IGuiHelper guiHelper = jeiHelpers.getGuiHelper();

        // Only one category is registered, and its drawables come from JEI's GUI helper.
        registration.addRecipeCategories(
                new InWorldRecipeCategory(guiHelper)
        );
    }

}
