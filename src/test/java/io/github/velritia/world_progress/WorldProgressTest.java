package io.github.velritia.world_progress;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.github.velritia.world_progress.api.WorldProgressAPI;
import io.github.velritia.world_progress.core.WorldProgressData;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WorldProgressTest {
    @TempDir
    Path world;
    private final List<String> replies = new ArrayList<>();
    private MinecraftServer server;

    @BeforeAll
    static void loadMods() {
        ModLoader.loadMods();
    }

    @BeforeEach
    void startServer() {
        server = new MinecraftServer(world);
    }

    private void run(String command, int permissionLevel) throws CommandSyntaxException {
        server.getCommandDispatcher().execute(command, new CommandSourceStack(server, permissionLevel, replies::add));
    }

    @Test
    void onlyABossDeathOnAServerSetsProgress() {
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(new LivingEntity(server.overworld())));
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(new Warden(new Level(null))));
        assertEquals(List.of(), WorldProgressAPI.getProgressList(server));
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(new Warden(server.overworld())));
        assertEquals(List.of(BuiltInProgresses.DOWNED_WARDEN), WorldProgressAPI.getProgressList(server));
    }

    @Test
    void commandsManageProgressWithTranslatedMessages() throws CommandSyntaxException {
        for (String command : List.of("list", "achieve", "achieve", "test", "list", "remove", "remove", "test")) {
            run("worldprogress " + command + (command.equals("list") ? "" : " world_progress:downed_warden"), 2);
        }
        assertEquals(List.of("No progress has been reached yet.", "Reached Warden defeated.", "Warden defeated was already reached.",
                "Warden defeated has been reached.", "Reached progress: Warden defeated", "Removed Warden defeated.",
                "Warden defeated was not reached.", "Warden defeated has not been reached."), replies);
    }

    @Test
    void commandsRefuseLowPermissionAndInvalidIds() {
        assertThrows(CommandSyntaxException.class, () -> run("worldprogress list", 1));
        assertThrows(CommandSyntaxException.class, () -> run("worldprogress achieve Not:Valid", 2));
        assertEquals(List.of(), WorldProgressAPI.getProgressList(server));
    }

    @Test
    void progressIsSavedWithTheWorld() {
        WorldProgressAPI.achieveProgress(server, BuiltInProgresses.DOWNED_WITHER_BOSS);
        server.saveEverything();
        assertTrue(WorldProgressAPI.testProgress(new MinecraftServer(world), BuiltInProgresses.DOWNED_WITHER_BOSS));
    }

    @Test
    void entriesThatNoLongerParseAreDroppedOnLoad() {
        ListTag list = new ListTag();
        list.add(StringTag.valueOf("world_progress:downed_warden"));
        list.add(StringTag.valueOf("Not A Valid Id"));
        CompoundTag tag = new CompoundTag();
        tag.put("progress", list);
        assertEquals(Set.of(BuiltInProgresses.DOWNED_WARDEN), WorldProgressData.load(tag, null).progress);
    }
}
