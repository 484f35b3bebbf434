// Stand-in for AnvilLib's in-world recipe trigger; its id is its registry key.
package dev.anvilcraft.lib.recipe.trigger;

import dev.anvilcraft.lib.init.LibRegistries;

import net.minecraft.resources.ResourceLocation;

public class InWorldRecipeTrigger {
    public ResourceLocation getId() {
        return LibRegistries.TRIGGER_REGISTRY.getKey(this);
    }
}
