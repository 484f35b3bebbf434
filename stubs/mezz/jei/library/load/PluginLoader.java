// Stand-in for JEI's runtime: runs the mod's @JeiPlugin classes, printing each recipe's slots and drawing.
package mezz.jei.library.load;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.fml.ModLoader;

public class PluginLoader implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
    private final List<IRecipeCategory<?>> categories = new ArrayList<>();
    private final Map<RecipeType<?>, List<Object>> recipes = new HashMap<>();

    public static void showRecipes(Consumer<String> output) throws ReflectiveOperationException {
        PluginLoader jei = new PluginLoader();
        List<IModPlugin> plugins = new ArrayList<>();
        for (Class<?> c : ModLoader.MOD_CLASSES) {
            if (c.isAnnotationPresent(JeiPlugin.class)) plugins.add((IModPlugin) c.getConstructor().newInstance());
        }
        plugins.forEach(plugin -> plugin.registerCategories(jei));
        plugins.forEach(plugin -> plugin.registerRecipes(jei));
        // This registration has no methods here, so no catalysts are recorded, where JEI's accepts
        // catalysts for recipe types.
        plugins.forEach(plugin -> plugin.registerRecipeCatalysts(jei));
        jei.categories.forEach(category -> jei.show(category, output));
    }

    @SuppressWarnings("unchecked")
    private <T> void show(IRecipeCategory<T> category, Consumer<String> output) {
        output.accept("category \"" + category.getTitle().getString() + "\"");
        for (Object recipe : recipes.getOrDefault(category.getRecipeType(), List.of())) {
            List<Slot> slots = new ArrayList<>();
            category.setRecipe((role, x, y) -> {
                Slot slot = new Slot(role, x, y, new ArrayList<>());
                slots.add(slot);
                return slot;
            }, (T) recipe, null);
            slots.forEach(slot -> output.accept(slot.toString()));
            // Draw gets a null slots view and a fixed 0,0 mouse position, where JEI passes the
            // laid-out slots and the cursor.
            category.draw((T) recipe, null, new GuiGraphics(output), 0, 0);
        }
    }

    private record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) implements IRecipeSlotBuilder {
        public IRecipeSlotBuilder addItemStack(ItemStack stack) {
            stacks.add(stack);
            return this;
        }

        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
            stacks.addAll(List.of(ingredient.getItems()));
            return this;
        }

        @Override
        public String toString() {
            return role + " slot at " + x + "," + y + ": " + stacks;
        }
    }

    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    public void addRecipeCategories(IRecipeCategory<?>... added) {
        categories.addAll(List.of(added));
    }

    public <T> void addRecipes(RecipeType<T> recipeType, List<T> added) {
        recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(added);
    }

    public IGuiHelper getGuiHelper() {
        return this;
    }

    public IDrawable getSlotDrawable() {
        return (graphics, x, y) -> graphics.blit("slot", x, y);
    }

    public IDrawable createDrawableItemStack(ItemStack stack) {
        return (graphics, x, y) -> graphics.blit("item " + stack, x, y);
    }

    public IDrawable getRecipeArrow() {
        return (graphics, x, y) -> graphics.blit("arrow", x, y);
    }
}
