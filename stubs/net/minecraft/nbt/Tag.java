// Stand-in for Minecraft's NBT tag; saved with Java serialization in this stand-in.
package net.minecraft.nbt;

import java.io.Serializable;

public interface Tag extends Serializable {
    byte getId();

    default String getAsString() {
        return toString();
    }
}
