// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Tag> implements Tag {
    public byte getId() {
        return 10;
    }

    public ListTag getList(String key, int elementType) {
        return get(key) instanceof ListTag list && (list.isEmpty() || list.getFirst().getId() == elementType) ? list : new ListTag();
    }
}
