/*
 * Creates a deferred register for the anvilcraft predicate-type registry in the world_progress
 * namespace. It holds one entry, complete_progress, which supplies the CompletedProgress.Type
 * instance.
 */
package io.github.velritia.world_progress.init;

import dev.anvilcraft.lib.init.LibRegistries;
import dev.anvilcraft.lib.recipe.predicate.IRecipePredicate;

import io.github.velritia.world_progress.core.CompletedProgress;

import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipePredicateTypes {
    /**
     * PREDICATE_TYPE must be registered on the mod event bus, or COMPLETED_PROGRESS cannot
     * resolve.
     */
    public static final DeferredRegister<IRecipePredicate.Type<?>> PREDICATE_TYPE =
            DeferredRegister.create(LibRegistries.PREDICATE_TYPE_REGISTRY, "world_progress");

    /**
     * The registry id is world_progress:complete_progress. The supplier builds one Type instance,
     * and that instance holds both codecs.
     */
    public static final DeferredHolder<IRecipePredicate.Type<?>, CompletedProgress.Type> COMPLETED_PROGRESS
            = PREDICATE_TYPE.register("complete_progress", CompletedProgress.Type::new);
}
