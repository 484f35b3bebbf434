// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.List;

public record RecipeManager(List<RecipeHolder<?>> recipes) {
    @SuppressWarnings("unchecked")
    public <T extends Recipe> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        return recipes.stream().filter(r -> r.value().getType() == type).map(r -> (RecipeHolder<T>) r).toList();
    }
}
