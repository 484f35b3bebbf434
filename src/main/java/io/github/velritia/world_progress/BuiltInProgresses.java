/*
 * Marks a world-wide progress flag whenever one of four boss types dies. Each flag is a
 * ResourceLocation constant in the world_progress namespace. The death handler passes the matching
 * flag to WorldProgressAPI.achieveProgress, which records it in the server's saved data. The type
 * checks are separate ifs rather than an else chain, so the order of the checks does not matter.
 */
package io.github.velritia.world_progress;

import io.github.velritia.world_progress.api.WorldProgressAPI;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.warden.Warden;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

/**
 * The annotation registers the static handler below with the game event bus for this mod id, so no
 * instance of the class is ever created.
 */
@EventBusSubscriber(modid = "world_progress")
public class BuiltInProgresses {
    public static final ResourceLocation DOWNED_ENDER_DRAGON =
            ResourceLocation.fromNamespaceAndPath("world_progress", "downed_ender_dragon");
    public static final ResourceLocation DOWNED_WITHER_BOSS =
            ResourceLocation.fromNamespaceAndPath("world_progress", "downed_wither_boss");
    public static final ResourceLocation DOWNED_WARDEN =
            ResourceLocation.fromNamespaceAndPath("world_progress", "downed_warden");
    public static final ResourceLocation DOWNED_ELDER_GUARDIAN =
            ResourceLocation.fromNamespaceAndPath("world_progress", "downed_elder_guardian");

    @SubscribeEvent
    public static void onDownedBosses(LivingDeathEvent event) {
        MinecraftServer server = event.getEntity().getServer();
        // A null server, as for an entity in a client-side level, ends the handler before any
        // saved data is touched.
        if (server == null) return;

        // Killing the same boss again calls achieveProgress again, but the set-backed store keeps
        // a single entry, and the boolean result is ignored here.
        if (event.getEntity() instanceof EnderDragon) {
            WorldProgressAPI.achieveProgress(server, DOWNED_ENDER_DRAGON);
        }
        if (event.getEntity() instanceof WitherBoss) {
            WorldProgressAPI.achieveProgress(server, DOWNED_WITHER_BOSS);
        }
        if (event.getEntity() instanceof Warden) {
            WorldProgressAPI.achieveProgress(server, DOWNED_WARDEN);
        }
        if (event.getEntity() instanceof ElderGuardian) {
            WorldProgressAPI.achieveProgress(server, DOWNED_ELDER_GUARDIAN);
        }
    }
}
