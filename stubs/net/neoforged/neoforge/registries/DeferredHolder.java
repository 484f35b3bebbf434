// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public record DeferredHolder<R, T extends R>(Registry<R> registry, ResourceLocation id) {
    @SuppressWarnings("unchecked")
    public T get() {
        R value = registry.get(id);
        // NeoForge throws NullPointerException instead for unbound entries.
        if (value == null) throw new IllegalStateException("Registry entry not present: " + id);
        return (T) value;
    }
}
