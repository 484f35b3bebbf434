// Stand-in for AnvilLib.
package dev.anvilcraft.lib.recipe.component;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.block.Block;

public class BlockStatePredicate {
    private final List<Holder<Block>> blocks = new ArrayList<>();

    public static BlockStatePredicate builder() {
        return new BlockStatePredicate();
    }

    public BlockStatePredicate of(Block block) {
        blocks.add(Holder.direct(block));
        return this;
    }

    public BlockStatePredicate build() {
        return this;
    }

    public List<Holder<Block>> getBlocks() {
        return blocks;
    }
}
