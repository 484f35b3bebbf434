/*
 * Static entry points over WorldProgressData. Each call fetches the server's saved data and then
 * reads or changes its set of achieved ids. The calls that change the set also mark the data
 * dirty. getProgressString turns an id into a display name through a translation key.
 */
package io.github.velritia.world_progress.api;

import io.github.velritia.world_progress.core.WorldProgressData;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;

public class WorldProgressAPI {
    public static boolean testProgress(MinecraftServer server, ResourceLocation progress) {
        WorldProgressData wpd = WorldProgressData.get(server);
        return wpd.test(progress);
    }

    public static boolean achieveProgress(MinecraftServer server, ResourceLocation progress) {
        WorldProgressData wpd = WorldProgressData.get(server);
        boolean r = wpd.achieve(progress);
        // Marking the data dirty makes the game write the set on its next save; this happens
        // whether or not the set changed.
        wpd.setDirty();
        return r;
    }

    public static boolean removeProgress(MinecraftServer server, ResourceLocation progress) {
        WorldProgressData wpd = WorldProgressData.get(server);
        boolean r = wpd.remove(progress);
        wpd.setDirty();
        return r;
    }

    public static List<ResourceLocation> getProgressList(MinecraftServer server) {
        WorldProgressData wpd = WorldProgressData.get(server);
        // Returns a copy, so callers cannot change the stored set through the list, and the list's
        // order follows the HashSet.
        return new ArrayList<>(wpd.progress);
    }

    public static String getProgressString(ResourceLocation progress) {
        // For world_progress:downed_warden the key is progress_name.world_progress.downed_warden;
        // with no translation, the text falls back to "world_progress:downed_warden".
        String key = "progress_name." + progress.getNamespace() + "." + progress.getPath();
        return Component.translatableWithFallback(key, progress.toString()).getString();
    }
}
