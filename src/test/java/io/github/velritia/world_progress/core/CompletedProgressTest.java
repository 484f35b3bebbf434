package io.github.velritia.world_progress.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import dev.anvilcraft.lib.init.LibRegistries;
import dev.anvilcraft.lib.recipe.predicate.IRecipePredicate;
import dev.anvilcraft.lib.recipe.util.InWorldRecipeContext;

import io.github.velritia.world_progress.BuiltInProgresses;
import io.github.velritia.world_progress.api.WorldProgressAPI;
import io.github.velritia.world_progress.init.ModRecipePredicateTypes;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CompletedProgressTest {
    private static final ResourceLocation TYPE_ID = ResourceLocation.fromNamespaceAndPath("world_progress", "complete_progress");

    @BeforeAll
    static void loadMods() {
        ModLoader.loadMods();
    }

    @Test
    void registeredTypeReadsAndWritesItsJson() {
        IRecipePredicate.Type<?> type = LibRegistries.PREDICATE_TYPE_REGISTRY.get(TYPE_ID);
        assertSame(ModRecipePredicateTypes.COMPELTED_PROGRESS.get(), type);
        JsonObject json = JsonParser.parseString("{\"progress_id\": \"world_progress:downed_warden\"}").getAsJsonObject();
        CompletedProgress progress = (CompletedProgress) type.codec().decode(json);
        assertEquals(BuiltInProgresses.DOWNED_WARDEN, progress.getProgressId());
        assertEquals(TYPE_ID, progress.getType().getId());
        JsonObject written = new JsonObject();
        progress.getType().codec().encode(progress, written);
        assertEquals(json, written);
        for (String invalid : List.of("{}", "{\"progress_id\": \"Not A Valid Id\"}")) {
            assertThrows(JsonParseException.class, () -> type.codec().decode(JsonParser.parseString(invalid).getAsJsonObject()));
        }
    }

    @Test
    void streamCodecSendsTheId() {
        CompletedProgress.Type type = ModRecipePredicateTypes.COMPELTED_PROGRESS.get();
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        type.streamCodec().encode(buf, new CompletedProgress(BuiltInProgresses.DOWNED_WARDEN));
        assertEquals(BuiltInProgresses.DOWNED_WARDEN, type.streamCodec().decode(buf).getProgressId());
    }

    @Test
    void passesOnlyWhileTheProgressIsReached(@TempDir Path world) {
        MinecraftServer server = new MinecraftServer(world);
        CompletedProgress gate = new CompletedProgress(BuiltInProgresses.DOWNED_WARDEN);
        InWorldRecipeContext context = new InWorldRecipeContext(server.overworld());
        assertFalse(gate.test(context));
        WorldProgressAPI.achieveProgress(server, BuiltInProgresses.DOWNED_WARDEN);
        assertTrue(gate.test(context));
        WorldProgressAPI.removeProgress(server, BuiltInProgresses.DOWNED_WARDEN);
        assertFalse(gate.test(context));
    }
}
