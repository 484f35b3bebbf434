// Stand-in for Minecraft's text component: translated through the lang files the loader reads.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public record Component(String key, String fallback, Object... args) {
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
        if (key == null) return fallback;
        Object[] strings = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray();
        return String.format(LANGUAGE.getOrDefault(key, fallback), strings);
    }
}
