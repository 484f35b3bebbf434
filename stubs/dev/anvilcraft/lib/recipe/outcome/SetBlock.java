// Stand-in for AnvilLib.
package dev.anvilcraft.lib.recipe.outcome;

import net.minecraft.world.level.block.state.BlockState;

public record SetBlock(BlockState state) implements IRecipeOutcome<SetBlock> {
    public Type<SetBlock> getType() {
        return new Type<>() {};
    }
}
