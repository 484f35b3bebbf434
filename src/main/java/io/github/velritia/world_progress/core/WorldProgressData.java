/*
 * Saved world data that holds the set of achieved progress ids. It is kept in the overworld's data
 * storage under the name world_progress. save writes the ids as a list of strings under
 * "progress", and load reads them back. FACTORY pairs the empty constructor with load, so get
 * returns the stored instance or a new one. The three mutators do not mark the data dirty
 * themselves: callers that change the set must call setDirty, or the change may not be written.
 */
package io.github.velritia.world_progress.core;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

import org.jetbrains.annotations.NotNull;

public class WorldProgressData extends SavedData {
    public static final String NAME = "world_progress";

    /**
     * A HashSet, so duplicates collapse and iteration order is unspecified.
     */
    public final Set<ResourceLocation> progress = new HashSet<>();

    public boolean test(ResourceLocation progressId) {
        return progress.contains(progressId);
    }

    public boolean achieve(ResourceLocation progressId) {
        // Returns false when the id was already present, and true only for a new entry.
        return progress.add(progressId);
    }

    public boolean remove(ResourceLocation progressId) {
        // Returns false when the id was absent.
        return progress.remove(progressId);
    }

    @Override
    public @NotNull CompoundTag save(@NotNull CompoundTag compoundTag, HolderLookup.@NotNull Provider provider) {
        ListTag list = new ListTag();
        for (ResourceLocation id : progress) {
            list.add(StringTag.valueOf(id.toString()));
        }
        compoundTag.put("progress", list);
        return compoundTag;
    }

    public static WorldProgressData load(CompoundTag tag, HolderLookup.Provider provider) {
        WorldProgressData data = new WorldProgressData();
        // When the key is missing or is not a list of strings, getList returns an empty list,
        // which yields an empty set.
        ListTag list = tag.getList("progress", Tag.TAG_STRING);
        for (Tag t : list) {
            // tryParse gives null for malformed text; such entries are skipped and so vanish at
            // the next save.
            ResourceLocation id = ResourceLocation.tryParse(t.getAsString());
            if (id != null) {
                data.progress.add(id);
            }
        }
        return data;
    }

    public static final Factory<WorldProgressData> FACTORY = new Factory<>(
            WorldProgressData::new, WorldProgressData::load
    );

    public static WorldProgressData get(MinecraftServer server) {
        // computeIfAbsent returns the instance cached in storage. On the first call it loads the
        // saved file through FACTORY, or creates an empty instance when there is none.
        return server.overworld().getDataStorage().computeIfAbsent(FACTORY, NAME);
    }
}
