// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;

    public Entity(Level level) {
        this.level = level;
    }

    public MinecraftServer getServer() {
        return level.getServer();
    }
}
