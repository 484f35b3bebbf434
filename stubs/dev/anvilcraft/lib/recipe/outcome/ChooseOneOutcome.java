// Stand-in for AnvilLib's outcome that picks one of its choices.
package dev.anvilcraft.lib.recipe.outcome;

import java.util.List;

public record ChooseOneOutcome(List<Choice> choices) implements IRecipeOutcome<ChooseOneOutcome> {
    public Type<ChooseOneOutcome> getType() {
        return new Type<>() {};
    }

    public record Choice(IRecipeOutcome<?> outcome) {
    }
}
