// Stand-in for AnvilLib.
package dev.anvilcraft.lib.init;

import dev.anvilcraft.lib.recipe.outcome.IRecipeOutcome;
import dev.anvilcraft.lib.recipe.predicate.IRecipePredicate;

import net.minecraft.core.Registry;

public class LibRegistries {
    public static final Registry<IRecipePredicate.Type<?>> PREDICATE_TYPE_REGISTRY = new Registry<>();
    public static final Registry<IRecipeOutcome.Type<?>> OUTCOME_TYPE_REGISTRY = new Registry<>();
}
