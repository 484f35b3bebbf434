/*
 * Checks the JEI layout for in-world recipes: the test registers two bare predicate types and one
 * bare outcome type under anvilcraft ids, makes one sample recipe the client's only recipe, runs
 * every JEI plugin through PluginLoader and compares the printed lines with the expected layout.
 */
package io.github.velritia.world_progress.integration.jei;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.anvilcraft.lib.init.LibRegistries;
import dev.anvilcraft.lib.recipe.InWorldRecipe;
import dev.anvilcraft.lib.recipe.component.BlockStatePredicate;
import dev.anvilcraft.lib.recipe.component.ItemPredicate;
import dev.anvilcraft.lib.recipe.outcome.ChooseOneOutcome;
import dev.anvilcraft.lib.recipe.outcome.IRecipeOutcome;
import dev.anvilcraft.lib.recipe.outcome.SetBlock;
import dev.anvilcraft.lib.recipe.outcome.SpawnItem;
import dev.anvilcraft.lib.recipe.predicate.IRecipePredicate;
import dev.anvilcraft.lib.recipe.predicate.block.HasBlock;
import dev.anvilcraft.lib.recipe.predicate.item.HasItem;
import dev.anvilcraft.lib.recipe.trigger.InWorldRecipeTrigger;

import io.github.velritia.world_progress.BuiltInProgresses;
import io.github.velritia.world_progress.core.CompletedProgress;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import mezz.jei.library.load.PluginLoader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.Test;

class InWorldRecipeCategoryTest {
    /**
     * Carries nothing but its type; the expected output shows has_cauldron as a cauldron input
     * slot but has_light only as its id.
     */
    record Predicate(IRecipePredicate.Type<Predicate> getType) implements IRecipePredicate<Predicate> {
    }

    /**
     * damage_anvil is expected as id text at 107,5, beside the output slots.
     */
    record Outcome(IRecipeOutcome.Type<Outcome> getType) implements IRecipeOutcome<Outcome> {
    }

    private static ResourceLocation anvilcraft(String path) {
        return ResourceLocation.fromNamespaceAndPath("anvilcraft", path);
    }

    /**
     * Wraps one directly held item; an empty minCount means no minimum, and the expected output
     * has no slot for the stick built this way.
     */
    private static HasItem hasItem(String id, Optional<Integer> minCount) {
        return new HasItem(new ItemPredicate(Optional.of(HolderSet.direct(List.of(Holder.direct(new Item(id))))), new ItemPredicate.Count(minCount)));
    }

    @Test
    void showsTheClientsInWorldRecipesAsLaidOut() throws ReflectiveOperationException {
        // PluginLoader builds its plugins from ModLoader.MOD_CLASSES, so mods load before it runs.
        ModLoader.loadMods();
        // Anonymous classes make each type a distinct instance that the registry maps to its own
        // id.
        IRecipePredicate.Type<Predicate> hasCauldron = new IRecipePredicate.Type<>() {}, hasLight = new IRecipePredicate.Type<>() {};
        IRecipeOutcome.Type<Outcome> damageAnvil = new IRecipeOutcome.Type<>() {};
        LibRegistries.PREDICATE_TYPE_REGISTRY.register(anvilcraft("has_cauldron"), hasCauldron);
        LibRegistries.PREDICATE_TYPE_REGISTRY.register(anvilcraft("has_light"), hasLight);
        LibRegistries.OUTCOME_TYPE_REGISTRY.register(anvilcraft("damage_anvil"), damageAnvil);
        // Conflicting: two iron ingots, a stick and an anvil. Non-conflicting: has_cauldron, two
        // progress gates and has_light twice, which the expected output keeps as two separate
        // lines.
        InWorldRecipe recipe = new InWorldRecipe(new InWorldRecipeTrigger(anvilcraft("on_anvil_fall_on")),
                List.of(hasItem("minecraft:iron_ingot", Optional.of(2)), hasItem("minecraft:stick", Optional.empty()),
                        new HasBlock(BlockStatePredicate.builder().of(new Block("minecraft:anvil")).build())),
                List.of(new Predicate(hasCauldron), new CompletedProgress(BuiltInProgresses.DOWNED_WARDEN), new CompletedProgress(BuiltInProgresses.DOWNED_WITHER_BOSS), new Predicate(hasLight), new Predicate(hasLight)),
                List.of(new SpawnItem(new ItemStack(new Item("minecraft:diamond")), ConstantValue.exactly(2)),
                        new ChooseOneOutcome(List.of(new ChooseOneOutcome.Choice(new SetBlock(new BlockState(Blocks.SCULK_SHRIEKER))))),
                        new Outcome(damageAnvil)));
        // Makes the sample the only recipe the client's connection knows.
        Minecraft.getInstance().setConnection(new ClientPacketListener(new RecipeManager(List.of(new RecipeHolder<>(anvilcraft("sample"), recipe)))));

        List<String> shown = new ArrayList<>();
        PluginLoader.showRecipes(shown::add);

        // Lines starting slot at carry no role, unlike the ingredient slots PluginLoader prints;
        // one must sit at 107,13 before all of them are dropped.
        assertTrue(shown.contains("slot at 107,13"));
        shown.removeIf(line -> line.startsWith("slot at"));
        // Inputs step 19 across from 1,6 and outputs sit at 107 and 126 on y 14; requirement lines
        // run 8 apart from y 82, progress gates as translated Needs lines and other types by id;
        // the trigger id is drawn at 60,70.
        assertEquals(List.of("category \"In-World Recipe\"", "INPUT slot at 1,6: [2 minecraft:iron_ingot]",
                "INPUT slot at 20,6: [1 minecraft:anvil]", "INPUT slot at 39,6: [1 minecraft:cauldron]",
                "OUTPUT slot at 107,14: [2 minecraft:diamond]", "OUTPUT slot at 126,14: [1 minecraft:sculk_shrieker]", "arrow at 75,80",
                "text \"Needs: Warden defeated\" at 1,82", "text \"Needs: Wither defeated\" at 1,90", "text \"anvilcraft:has_light\" at 1,98", "text \"anvilcraft:has_light\" at 1,106",
                "text \"anvilcraft:damage_anvil\" at 107,5", "text \"anvilcraft:on_anvil_fall_on\" at 60,70"), shown);
    }
}
