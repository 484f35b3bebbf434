// Stand-in for AnvilLib.
package dev.anvilcraft.lib.recipe.outcome;

import dev.anvilcraft.lib.init.LibRegistries;

import net.minecraft.resources.ResourceLocation;

public interface IRecipeOutcome<T> {
    Type<T> getType();

    interface Type<T> {
        default ResourceLocation getId() {
            return LibRegistries.OUTCOME_TYPE_REGISTRY.getKey(this);
        }
    }
}
