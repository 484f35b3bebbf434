/*
 * Registers the /worldprogress command with four subcommands: list, test, achieve and remove. Each
 * subcommand that takes an id passes it to WorldProgressAPI and reports the outcome with a
 * translatable message. The message shows the id's display name from getProgressString. Every
 * handler returns 1, whatever the outcome.
 */
package io.github.velritia.world_progress.core;

import com.mojang.brigadier.CommandDispatcher;

import io.github.velritia.world_progress.api.WorldProgressAPI;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class WorldProgressCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The permission check sits on the root literal, so every subcommand needs gamemaster
        // level. The id argument accepts any namespace:path, including ids that no code ever
        // awards.
        dispatcher.register(Commands.literal("worldprogress")
                .requires(cs -> cs.hasPermission(Commands.LEVEL_GAMEMASTERS))
                .then(Commands.literal("list").executes(
                        ctx -> WorldProgressCommand.list(ctx.getSource())
                ))
                .then(Commands.literal("test")
                        .then(Commands.argument("id", ResourceLocationArgument.id())
                                .executes(ctx -> WorldProgressCommand.test(
                                        ctx.getSource(),
                                        ResourceLocationArgument.getId(ctx, "id"))
                                )))
                .then(Commands.literal("achieve")
                        .then(Commands.argument("id", ResourceLocationArgument.id())
                                .executes(ctx -> WorldProgressCommand.achieve(
                                        ctx.getSource(),
                                        ResourceLocationArgument.getId(ctx, "id"))
                                )))
                .then(Commands.literal("remove")
                        .then(Commands.argument("id", ResourceLocationArgument.id())
                                .executes(ctx -> WorldProgressCommand.remove(
                                        ctx.getSource(),
                                        ResourceLocationArgument.getId(ctx, "id"))
                                )))
        );
    }

    /**
     * Reads the live set directly instead of the API's copy. It is only read here, so no dirty
     * marking is needed.
     */
    private static int list(CommandSourceStack source) {
        WorldProgressData wpd = WorldProgressData.get(source.getServer());
        // Each id becomes a display name, and the names are joined with ", " and put after the
        // list_contains text. For example, two ids give "<prefix>Downed Warden,
        // world_progress:downed_wither_boss" in HashSet order. An empty set makes reduce return
        // empty, so list_empty is shown instead. The translations are flattened to plain strings
        // before sending.
        source.sendSuccess(() -> Component.nullToEmpty(
                wpd.progress.stream().map(WorldProgressAPI::getProgressString)
                        .reduce((a, b) -> a + ", " + b)
                        .map(s -> Component.translatable("command.world_progress.list_contains").getString() + s)
                        .orElse(Component.translatable("command.world_progress.list_empty").getString())
        ), false);
        return 1;
    }

    private static int test(CommandSourceStack source, ResourceLocation id) {
        // Only checks membership and never changes the set.
        if (WorldProgressAPI.testProgress(source.getServer(), id)) {
            source.sendSuccess(() -> Component.translatable("command.world_progress.test_true",
                    WorldProgressAPI.getProgressString(id)), false);
        } else {
            source.sendSuccess(() -> Component.translatable("command.world_progress.test_false",
                    WorldProgressAPI.getProgressString(id)), false);
        }
        return 1;
    }

    private static int achieve(CommandSourceStack source, ResourceLocation id) {
        // A false result means the id was already in the set. The true flag on the failure message
        // also sends it to other operators and the server log, while success goes only to the
        // sender.
        if (WorldProgressAPI.achieveProgress(source.getServer(), id)) {
            source.sendSuccess(() -> Component.translatable("command.world_progress.achieve",
                    WorldProgressAPI.getProgressString(id)), false);
        } else {
            source.sendSuccess(() -> Component.translatable("command.world_progress.achieve_fail",
                    WorldProgressAPI.getProgressString(id)), true);
        }
        return 1;
    }

    private static int remove(CommandSourceStack source, ResourceLocation id) {
        // A false result means the id was not in the set; the failure is broadcast to operators in
        // the same way as in achieve.
        if (WorldProgressAPI.removeProgress(source.getServer(), id)) {
            source.sendSuccess(() -> Component.translatable("command.world_progress.remove",
                    WorldProgressAPI.getProgressString(id)), false);
        } else {
            source.sendSuccess(() -> Component.translatable("command.world_progress.remove_fail",
                    WorldProgressAPI.getProgressString(id)), true);
        }
        return 1;
    }
}
