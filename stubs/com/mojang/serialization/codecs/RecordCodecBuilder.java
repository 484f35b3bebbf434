// Stand-in for DataFixerUpper.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public MapCodec<O> apply(Instance<O> instance, Function<F, O> factory) {
        return new MapCodec<>() {
            public O decode(JsonObject json) {
                return factory.apply(field.decode(json));
            }

            public void encode(O value, JsonObject json) {
                field.encode(getter.apply(value), json);
            }
        };
    }

    public static final class Instance<O> {
        /**
         * Takes one field only, where the real group accepts up to sixteen.
         */
        public <F> RecordCodecBuilder<O, F> group(RecordCodecBuilder<O, F> field) {
            return field;
        }
    }
}
