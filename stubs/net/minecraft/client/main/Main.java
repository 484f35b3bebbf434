// Stand-in for the game: a server on a world folder, driven from standard input.
package net.minecraft.client.main;

import com.google.gson.JsonParser;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.anvilcraft.lib.init.LibRegistries;
import dev.anvilcraft.lib.recipe.InWorldRecipe;
import dev.anvilcraft.lib.recipe.component.BlockStatePredicate;
import dev.anvilcraft.lib.recipe.component.ItemPredicate;
import dev.anvilcraft.lib.recipe.outcome.ChooseOneOutcome;
import dev.anvilcraft.lib.recipe.outcome.SetBlock;
import dev.anvilcraft.lib.recipe.outcome.SpawnItem;
import dev.anvilcraft.lib.recipe.predicate.block.HasBlock;
import dev.anvilcraft.lib.recipe.predicate.item.HasItem;
import dev.anvilcraft.lib.recipe.trigger.InWorldRecipeTrigger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

import mezz.jei.library.load.PluginLoader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

public class Main {
    /**
     * Unlike Minecraft's client main, which parses launcher options and opens the game, this runs
     * a text loop. The first argument names the world folder. Lines starting with / run as
     * commands at permission 4. "kill <name>" posts a death event for a new entity. "jei" prints
     * recipes. "stop" or end of input saves dirty data.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.loadMods();
        MinecraftServer server = new MinecraftServer(Path.of(args.length > 0 ? args[0] : "world"));
        Minecraft.getInstance().setConnection(new ClientPacketListener(new RecipeManager(List.of(sampleRecipe()))));
        CommandSourceStack operator = new CommandSourceStack(server, 4, System.out::println);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            try {
                if (line.startsWith("/")) server.getCommandDispatcher().execute(line.substring(1), operator);
                else if (line.startsWith("kill ")) NeoForge.EVENT_BUS.post(new LivingDeathEvent(entity(line.substring(5).trim(), server.overworld())));
                else if (line.equals("jei")) PluginLoader.showRecipes(System.out::println);
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
        }
        server.saveEverything();
    }

    private static LivingEntity entity(String name, Level level) {
        return switch (name) {
            case "ender_dragon" -> new EnderDragon(level);
            case "wither" -> new WitherBoss(level);
            case "warden" -> new Warden(level);
            case "elder_guardian" -> new ElderGuardian(level);
            default -> new LivingEntity(level);
        };
    }

    private static RecipeHolder<InWorldRecipe> sampleRecipe() {
        InWorldRecipeTrigger trigger = new InWorldRecipeTrigger(ResourceLocation.fromNamespaceAndPath("anvilcraft", "on_anvil_fall_on"));
        HasItem ingots = new HasItem(new ItemPredicate(Optional.of(HolderSet.direct(List.of(Holder.direct(new Item("minecraft:iron_ingot"))))),
                new ItemPredicate.Count(Optional.of(2))));
        HasBlock cauldron = new HasBlock(BlockStatePredicate.builder().of(Blocks.CAULDRON).build());
        var progress = LibRegistries.PREDICATE_TYPE_REGISTRY.get(ResourceLocation.fromNamespaceAndPath("world_progress", "complete_progress"))
                .codec().decode(JsonParser.parseString("{\"progress_id\": \"world_progress:downed_warden\"}").getAsJsonObject());
        SpawnItem echo = new SpawnItem(new ItemStack(new Item("minecraft:echo_shard")), ConstantValue.exactly(3));
        ChooseOneOutcome chooseOne = new ChooseOneOutcome(List.of(new ChooseOneOutcome.Choice(new SetBlock(new BlockState(Blocks.SCULK_SHRIEKER)))));
        return new RecipeHolder<>(ResourceLocation.fromNamespaceAndPath("world_progress", "sample"),
                new InWorldRecipe(trigger, List.of(ingots, cauldron), List.of(progress), List.of(echo, chooseOne)));
    }
}
