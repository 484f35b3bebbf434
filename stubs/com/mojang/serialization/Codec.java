// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

public interface Codec<A> {
    /**
     * Works only on Gson trees and throws; the real Codec takes DynamicOps and returns a
     * DataResult.
     */
    A decode(JsonElement json);

    JsonElement encode(A value);

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>() {
            public A decode(JsonObject json) {
                if (!json.has(name)) throw new JsonParseException("No key " + name + " in " + json);
                return Codec.this.decode(json.get(name));
            }

            public void encode(A value, JsonObject json) {
                json.add(name, Codec.this.encode(value));
            }
        };
    }
}
