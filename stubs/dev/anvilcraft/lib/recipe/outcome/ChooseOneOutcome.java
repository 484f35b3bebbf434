// Stand-in for AnvilLib.
package dev.anvilcraft.lib.recipe.outcome;

import java.util.List;

public record ChooseOneOutcome(List<Choice> choices) implements IRecipeOutcome<ChooseOneOutcome> {
    public Type<ChooseOneOutcome> getType() {
        return new Type<>() {};
    }

    public record Choice(IRecipeOutcome<?> outcome) {
    }
}
