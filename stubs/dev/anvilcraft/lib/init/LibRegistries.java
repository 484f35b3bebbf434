// Stand-in for AnvilLib's registries of in-world recipe predicate, outcome and trigger types.
package dev.anvilcraft.lib.init;

import dev.anvilcraft.lib.recipe.outcome.IRecipeOutcome;
import dev.anvilcraft.lib.recipe.predicate.IRecipePredicate;
import dev.anvilcraft.lib.recipe.trigger.InWorldRecipeTrigger;

import net.minecraft.core.Registry;

public class LibRegistries {
    public static final Registry<IRecipePredicate.Type<?>> PREDICATE_TYPE_REGISTRY = new Registry<>();
    public static final Registry<IRecipeOutcome.Type<?>> OUTCOME_TYPE_REGISTRY = new Registry<>();
    public static final Registry<InWorldRecipeTrigger> TRIGGER_REGISTRY = new Registry<>();
}
