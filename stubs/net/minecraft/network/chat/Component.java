// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public record Component(String key, String fallback, Object... args) {
    /**
     * Starts empty, unlike the game's loaded Language, so keys render their fallback until entries
     * are added.
     */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static Component translatable(String key, Object... args) {
        return new Component(key, key, args);
    }

    public static Component translatableWithFallback(String key, String fallback) {
        return new Component(key, fallback);
    }

    public static Component nullToEmpty(String text) {
        return new Component(null, text == null ? "" : text);
    }

    public String getString() {
        return key == null ? fallback : String.format(LANGUAGE.getOrDefault(key, fallback), args);
    }
}
