// Stand-in for Minecraft.
package net.minecraft.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public record ResourceLocation(String getNamespace, String getPath) {
    public static final Codec<ResourceLocation> CODEC = new Codec<>() {
        public ResourceLocation decode(JsonElement json) {
            ResourceLocation id = json.isJsonPrimitive() ? tryParse(json.getAsString()) : null;
            if (id == null) throw new JsonParseException("Not a valid resource location: " + json);
            return id;
        }

        public JsonElement encode(ResourceLocation id) {
            return new JsonPrimitive(id.toString());
        }
    };
    public static final StreamCodec<RegistryFriendlyByteBuf, ResourceLocation> STREAM_CODEC = new StreamCodec<>() {
        public ResourceLocation decode(RegistryFriendlyByteBuf buf) {
            return tryParse(buf.readUtf());
        }

        public void encode(RegistryFriendlyByteBuf buf, ResourceLocation id) {
            buf.writeUtf(id.toString());
        }
    };

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        // No validation here, where Minecraft throws on invalid characters.
        return new ResourceLocation(namespace, path);
    }

    public static ResourceLocation tryParse(String id) {
        int colon = id.indexOf(':');
        // An empty namespace before the colon fails here, while Minecraft falls back to minecraft.
        String namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        String path = id.substring(colon + 1);
        return namespace.matches("[a-z0-9_.-]+") && path.matches("[a-z0-9/._-]+") ? new ResourceLocation(namespace, path) : null;
    }

    @Override
    public String toString() {
        return getNamespace + ":" + getPath;
    }
}
