// Stand-in for AnvilLib.
package dev.anvilcraft.lib.recipe.predicate;

import com.mojang.serialization.MapCodec;

import dev.anvilcraft.lib.init.LibRegistries;
import dev.anvilcraft.lib.recipe.util.InWorldRecipeContext;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;

public interface IRecipePredicate<T extends IRecipePredicate<T>> {
    Type<T> getType();

    default boolean test(InWorldRecipeContext context) {
        throw new UnsupportedOperationException();
    }

    interface Type<T extends IRecipePredicate<T>> {
        default MapCodec<T> codec() {
            throw new UnsupportedOperationException();
        }

        default StreamCodec<RegistryFriendlyByteBuf, T> streamCodec() {
            throw new UnsupportedOperationException();
        }

        default ResourceLocation getId() {
            return LibRegistries.PREDICATE_TYPE_REGISTRY.getKey(this);
        }
    }
}
