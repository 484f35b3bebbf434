/*
 * Drives the mod in-process: mods load once, each test starts a new server on its own JUnit temp
 * folder, and every check reads state back through WorldProgressAPI. The tests cover boss deaths
 * posted on the NeoForge event bus, the worldprogress command with its permission and id checks,
 * saving and reloading progress, the predicate type's registry entry and codecs, and the predicate
 * switching as progress comes and goes.
 */
package io.github.velritia.world_progress;

import static io.github.velritia.world_progress.BuiltInProgresses.DOWNED_WARDEN;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.anvilcraft.lib.init.LibRegistries;
import dev.anvilcraft.lib.recipe.predicate.IRecipePredicate;
import dev.anvilcraft.lib.recipe.util.InWorldRecipeContext;

import io.github.velritia.world_progress.api.WorldProgressAPI;
import io.github.velritia.world_progress.core.CompletedProgress;
import io.github.velritia.world_progress.core.WorldProgressData;
import io.github.velritia.world_progress.init.ModRecipePredicateTypes;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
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
    /**
     * As an instance field it gives each test method a new empty directory, so no saved progress
     * carries over.
     */
    @TempDir
    Path world;
    /**
     * Feedback sink for run; the command test expects one reply per command, in order.
     */
    private final List<String> replies = new ArrayList<>();
    private MinecraftServer server;

    @BeforeAll
    static void loadMods() {
        ModLoader.loadMods();
    }

    @BeforeEach
    void startServer() {
        // A fresh server per test; the save test builds a second one on the same folder.
        server = new MinecraftServer(world);
    }

    /**
     * Input has no leading slash; parse and permission failures surface as CommandSyntaxException.
     */
    private void run(String command, int permissionLevel) throws CommandSyntaxException {
        server.getCommandDispatcher().execute(command, new CommandSourceStack(server, permissionLevel, replies::add));
    }

    @Test
    void onlyABossDeathOnAServerSetsProgress() {
        // Neither a non-boss death in the overworld nor a Warden in a Level made from null may
        // record anything; only the Warden in the server's overworld adds DOWNED_WARDEN.
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(new LivingEntity(server.overworld())));
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(new Warden(new Level(null))));
        assertEquals(List.of(), WorldProgressAPI.getProgressList(server));
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(new Warden(server.overworld())));
        assertEquals(List.of(DOWNED_WARDEN), WorldProgressAPI.getProgressList(server));
    }

    @Test
    void commandsManageProgressWithTranslatedMessages() throws CommandSyntaxException {
        // Every step but list gets the id. Replies line up with steps: the second achieve and
        // second remove report a no-op, and test reports the state at that point.
        for (String command : List.of("list", "achieve", "achieve", "test", "list", "remove", "remove", "test")) {
            run("worldprogress " + command + (command.equals("list") ? "" : " world_progress:downed_warden"), 2);
        }
        assertEquals(List.of("No progress has been reached yet.", "Reached Warden defeated.", "Warden defeated was already reached.",
                "Warden defeated has been reached.", "Reached progress: Warden defeated", "Removed Warden defeated.",
                "Warden defeated was not reached.", "Warden defeated has not been reached."), replies);
        // Level 1 must fail where level 2 succeeded above, so the command needs permission level
        // 2.
        assertThrows(CommandSyntaxException.class, () -> run("worldprogress list", 1));
        // Not:Valid has an uppercase namespace, which ResourceLocation rejects, so the id argument
        // fails before the command runs.
        assertThrows(CommandSyntaxException.class, () -> run("worldprogress achieve Not:Valid", 2));
        assertEquals(List.of(), WorldProgressAPI.getProgressList(server));
    }

    @Test
    void progressIsSavedWithTheWorldAndBadEntriesAreDropped() throws IOException {
        WorldProgressAPI.achieveProgress(server, DOWNED_WARDEN);
        // The reload below only sees the progress if saveEverything wrote it into the folder.
        server.saveEverything();
        assertTrue(WorldProgressAPI.testProgress(new MinecraftServer(world), DOWNED_WARDEN));
        CompoundTag tag = WorldProgressData.get(server).save(new CompoundTag(), null);
        // getList hands back the list stored in the tag, so this add puts an unparsable id into
        // tag itself.
        tag.getList("progress", Tag.TAG_STRING).add(StringTag.valueOf("Not A Valid Id"));
        assertEquals(Set.of(DOWNED_WARDEN), WorldProgressData.load(tag, null).progress);
    }

    @Test
    void predicateTypeIsRegisteredAndReadsWritesAndSendsItsId() {
        IRecipePredicate.Type<?> type = LibRegistries.PREDICATE_TYPE_REGISTRY.get(ResourceLocation.fromNamespaceAndPath("world_progress", "complete_progress"));
        // The id path is complete_progress, and the registry must hold the very instance behind
        // the COMPLETED_PROGRESS holder.
        assertSame(ModRecipePredicateTypes.COMPLETED_PROGRESS.get(), type);
        JsonObject json = JsonParser.parseString("{\"progress_id\": \"world_progress:downed_warden\"}").getAsJsonObject();
        CompletedProgress progress = (CompletedProgress) type.codec().decode(json);
        assertEquals(DOWNED_WARDEN, progress.getProgressId());
        assertSame(type, LibRegistries.PREDICATE_TYPE_REGISTRY.get(progress.getType().getId()));
        JsonObject written = new JsonObject();
        progress.getType().codec().encode(progress, written);
        // Encoding must write back exactly the one progress_id field, so decode and encode
        // round-trip.
        assertEquals(json, written);
        // A missing key and an id with spaces and capitals must both be rejected as
        // JsonParseException.
        for (String invalid : List.of("{}", "{\"progress_id\": \"Not A Valid Id\"}")) {
            assertThrows(JsonParseException.class, () -> type.codec().decode(JsonParser.parseString(invalid).getAsJsonObject()));
        }
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        progress.getType().streamCodec().encode(buf, progress);
        assertEquals(DOWNED_WARDEN, progress.getType().streamCodec().decode(buf).getProgressId());
    }

    @Test
    void predicatePassesOnlyWhileTheProgressIsReached() {
        CompletedProgress gate = new CompletedProgress(DOWNED_WARDEN);
        InWorldRecipeContext context = new InWorldRecipeContext(server.overworld());
        // Each test call must see current progress, so the gate flips on achieve and back on
        // remove.
        assertFalse(gate.test(context));
        WorldProgressAPI.achieveProgress(server, DOWNED_WARDEN);
        assertTrue(gate.test(context));
        WorldProgressAPI.removeProgress(server, DOWNED_WARDEN);
        assertFalse(gate.test(context));
    }
}
