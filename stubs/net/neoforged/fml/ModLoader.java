// Stand-in for FML's mod loading: @Mod class, lang file, @EventBusSubscriber classes, registry event.
package net.neoforged.fml;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    public static final List<Class<?>> MOD_CLASSES = new ArrayList<>();

    public static synchronized void loadMods() {
        if (!MOD_CLASSES.isEmpty()) return;
        try {
            Path root = Path.of(ModLoader.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
            ClassLoader loader = ModLoader.class.getClassLoader();
            List<String> names;
            try (Stream<Path> files = Files.walk(root)) {
                names = files.map(f -> root.relativize(f).toString()).filter(f -> f.endsWith(".class"))
                        .map(f -> f.substring(0, f.length() - 6).replace('/', '.')).toList();
            }
            for (String name : names) {
                Class<?> modClass = Class.forName(name, false, loader);
                Mod mod = modClass.getAnnotation(Mod.class);
                if (mod == null) continue;
                JsonParser.parseReader(new InputStreamReader(modClass.getResourceAsStream("/assets/" + mod.value() + "/lang/en_us.json"), StandardCharsets.UTF_8))
                        .getAsJsonObject().entrySet().forEach(e -> Component.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
                IEventBus modBus = BusBuilder.builder().build();
                modClass.getConstructor(IEventBus.class).newInstance(modBus);
                for (String other : names) {
                    if (!other.startsWith(modClass.getPackageName() + ".")) continue;
                    Class<?> c = Class.forName(other, false, loader);
                    MOD_CLASSES.add(c);
                    EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
                    if (subscriber != null && subscriber.modid().equals(mod.value())) NeoForge.EVENT_BUS.register(c);
                }
                modBus.post(new RegisterEvent());
            }
        } catch (Exception e) {
            // Unlike FML's jar scanning, this walks the class folder around META-INF. It builds
            // each @Mod class with a fresh mod bus and loads its en_us lang file. It registers
            // same-package @EventBusSubscriber classes on the game bus only, then posts a single
            // RegisterEvent.
            throw new IllegalStateException("Mod loading failed", e);
        }
    }
}
