// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.io.Serializable;

public interface Tag extends Serializable {
    byte TAG_STRING = 8;

    byte getId();

    default String getAsString() {
        return toString();
    }
}
