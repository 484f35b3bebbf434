// Stand-in for Minecraft.
package net.minecraft.network.codec;

import java.util.function.Function;

public interface StreamCodec<B, V> {
    V decode(B buf);

    void encode(B buf, V value);

    static <B, V, T1> StreamCodec<B, V> composite(StreamCodec<? super B, T1> codec1, Function<V, T1> getter1, Function<T1, V> factory) {
        return new StreamCodec<>() {
            public V decode(B buf) {
                return factory.apply(codec1.decode(buf));
            }

            public void encode(B buf, V value) {
                codec1.encode(buf, getter1.apply(value));
            }
        };
    }
}
