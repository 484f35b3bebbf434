/*
 * A recipe predicate for the anvilcraft library that passes only when a given progress id has been
 * achieved on the server running the recipe. The nested Type supplies two codecs, one for data
 * files and one for the network. Both rebuild the predicate through the constructor and read it
 * back through the Lombok getter on progressId. getType links each instance to the Type registered
 * in ModRecipePredicateTypes.
 */
package io.github.velritia.world_progress.core;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.anvilcraft.lib.recipe.predicate.IRecipePredicate;
import dev.anvilcraft.lib.recipe.util.InWorldRecipeContext;

import io.github.velritia.world_progress.init.ModRecipePredicateTypes;

import lombok.Getter;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class CompletedProgress implements IRecipePredicate<CompletedProgress> {
    @Getter
    public ResourceLocation progressId;

    public CompletedProgress(ResourceLocation progressId) {
        this.progressId = progressId;
    }

    @Override
    public @NotNull Type getType() {
        // Resolving the deferred holder only works after registration has run, so getType must not
        // be called earlier.
        return ModRecipePredicateTypes.COMPLETED_PROGRESS.get();
    }

    @Override
    public boolean test(InWorldRecipeContext inWorldRecipeContext) {
        // The data comes from the overworld storage of the level's server, so the result is the
        // same in every dimension where the recipe runs.
        WorldProgressData wpd = WorldProgressData.get(inWorldRecipeContext.getLevel().getServer());
        return wpd.test(progressId);
    }

    public static class Type implements IRecipePredicate.Type<CompletedProgress> {
        /**
         * In data files the predicate is an object with one field, for example {"progress_id":
         * "world_progress:downed_wither_boss"}; any other field name fails to decode.
         */
        public final MapCodec<CompletedProgress> codec = RecordCodecBuilder.mapCodec(
                instance -> instance.group(
                                ResourceLocation.CODEC.fieldOf("progress_id").forGetter(CompletedProgress::getProgressId))
                        .apply(instance, CompletedProgress::new));
        /**
         * Over the network only the id is written, using the standard ResourceLocation stream
         * encoding.
         */
        public final StreamCodec<RegistryFriendlyByteBuf, CompletedProgress> streamCodec = StreamCodec.composite(
                ResourceLocation.STREAM_CODEC,
                CompletedProgress::getProgressId,
                CompletedProgress::new);

        @Override
        public @NotNull MapCodec<CompletedProgress> codec() {
            return codec;
        }

        @Override
        public @NotNull StreamCodec<RegistryFriendlyByteBuf, CompletedProgress> streamCodec() {
            return streamCodec;
        }
    }
}
