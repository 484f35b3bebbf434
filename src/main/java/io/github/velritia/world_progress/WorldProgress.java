package io.github.velritia.world_progress;

import io.github.velritia.world_progress.core.WorldProgressCommand;
import io.github.velritia.world_progress.init.ModRecipePredicateTypes;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * Entry point: joins the predicate type registry to the mod bus and /worldprogress to the game.
 */
@Mod("world_progress")
public class WorldProgress {
    public WorldProgress(IEventBus modEventBus) {
        ModRecipePredicateTypes.PREDICATE_TYPE.register(modEventBus);
        NeoForge.EVENT_BUS.addListener(RegisterCommandsEvent.class, event -> WorldProgressCommand.register(event.getDispatcher()));
    }
}
