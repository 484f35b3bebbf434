/*
 * Shows in-world recipes as a JEI category on a 162 by 162 panel. setRecipe splits the recipe's
 * conflicting and non-conflicting predicates into item and block inputs, turns them all into
 * ItemIngredientPredicate entries and fills a 3-column input grid on the left. It flattens the
 * outcomes through recursiveDealWithOutcomes into item outputs and text lines, and places the
 * output grid on the right below that text. draw repeats the same predicate and outcome walk to
 * draw slot backgrounds, requirement text, outcome text and the trigger name, so both methods must
 * count text outcomes the same way for backgrounds to sit under the slots. registerRecipes loads
 * the recipes from the client's recipe manager.
 */
package io.github.velritia.world_progress.integration.jei;

import dev.anvilcraft.lib.init.reicpe.LibRecipeTypes;
import dev.anvilcraft.lib.recipe.InWorldRecipe;
import dev.anvilcraft.lib.recipe.component.BlockStatePredicate;
import dev.anvilcraft.lib.recipe.component.ChanceItemStack;
import dev.anvilcraft.lib.recipe.component.ItemIngredientPredicate;
import dev.anvilcraft.lib.recipe.component.ItemPredicate;
import dev.anvilcraft.lib.recipe.outcome.ChooseOneOutcome;
import dev.anvilcraft.lib.recipe.outcome.IRecipeOutcome;
import dev.anvilcraft.lib.recipe.outcome.SetBlock;
import dev.anvilcraft.lib.recipe.outcome.SpawnItem;
import dev.anvilcraft.lib.recipe.predicate.IRecipePredicate;
import dev.anvilcraft.lib.recipe.predicate.block.HasBlock;
import dev.anvilcraft.lib.recipe.predicate.block.HasBlockIngredient;
import dev.anvilcraft.lib.recipe.predicate.item.HasItem;
import dev.anvilcraft.lib.recipe.predicate.item.HasItemIngredient;

import io.github.velritia.world_progress.api.WorldProgressAPI;
import io.github.velritia.world_progress.core.CompletedProgress;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponentPredicate;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InWorldRecipeCategory implements IRecipeCategory<RecipeHolder<InWorldRecipe>> {
    public static final int WIDTH = 162;
    public static final int HEIGHT = 162;
    private final IDrawable icon;
    /**
     * One slot drawable, reused for all 24 slot backgrounds that draw paints.
     */
    private final IDrawable slot;
    private final IDrawable arrow;
    private final Component title;

    public InWorldRecipeCategory(IGuiHelper helper) {
        slot = helper.getSlotDrawable();
        icon = helper.createDrawableItemStack(new ItemStack(Blocks.SCULK_SHRIEKER.asItem()));
        arrow = helper.getRecipeArrow();
        // Resolves the key "jei.world_progress.category.in_world_recipe".
        title = Component.translatable("jei." + "world_progress" + ".category." + "in_world_recipe");
    }

    @Override
    public @NotNull RecipeType<RecipeHolder<InWorldRecipe>> getRecipeType() {
        return WorldProgressJeiPlugin.IN_WORLD_RECIPE;
    }

    @Override
    public @NotNull Component getTitle() {
        return title;
    }

    @Override
    public int getWidth() {
        return WIDTH;
    }

    @Override
    public int getHeight() {
        return HEIGHT;
    }

    @Override
    public @Nullable IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(@NotNull IRecipeLayoutBuilder builder, @NotNull RecipeHolder<InWorldRecipe> recipeHolder, @NotNull IFocusGroup focuses) {
        // 最开始的3*4输入 - 分别存放从不同地方提取的predicate
        List<ItemPredicate> itemInputs = new ArrayList<>();
        List<ItemIngredientPredicate> itemIngredientInputs = new ArrayList<>();
        List<BlockStatePredicate> blockInputs = new ArrayList<>();
        // 创建一个集合存储所有的条件实例
        List<IRecipePredicate<?>> allPredicates = new ArrayList<>();
        // Conflicting predicates come first, so their inputs take the earlier grid slots.
        allPredicates.addAll(recipeHolder.value().conflicting());
        allPredicates.addAll(recipeHolder.value().nonConflicting());

        // 在第一次循环后即可完成输入方块的布局
        for (IRecipePredicate<?> predicate : allPredicates) {
            // The has_cauldron predicate is matched by its type id and shown as a plain cauldron
            // block input. Predicates of any other unmatched type get no slot here; draw lists
            // them as text instead.
            if (!Objects.equals(predicate.getType().getId(), ResourceLocation.fromNamespaceAndPath("anvilcraft", "has_cauldron"))) {
                switch (predicate) {
                    case HasItem hasItem -> itemInputs.add(hasItem.getItem());
                    case HasItemIngredient hasItemIngredient -> itemIngredientInputs.add(hasItemIngredient.getItem());
                    case HasBlock hasBlock -> blockInputs.add(hasBlock.getPredicate());
                    case HasBlockIngredient hasBlockIngredient -> blockInputs.add(hasBlockIngredient.getPredicate());
                    default -> {
                    }
                }
            } else {
                blockInputs.add(BlockStatePredicate.builder().of(Blocks.CAULDRON).build());
            }
        }

        // 开始化全部都转化ItemIngredientPredicate
        List<ItemIngredientPredicate> mergedIngredients = new ArrayList<>();
        for (ItemPredicate itemPredicate : itemInputs) {
            // An item predicate with no minimum count gets no slot. With a minimum of 3 it becomes
            // an ingredient entry of count 3 that has no component or extra constraints.
            if (itemPredicate.count().min().isEmpty()) {
                continue;
            }
            ItemIngredientPredicate p = new ItemIngredientPredicate(itemPredicate.items(), itemPredicate.count().min().get(), DataComponentPredicate.EMPTY, Map.of());
            mergedIngredients.add(p);
        }
        // Slot order is converted item predicates, then ingredient predicates, then blocks.
        mergedIngredients.addAll(itemIngredientInputs);
        for (BlockStatePredicate blockStatePredicate : blockInputs) {
            List<Holder<Item>> itemList = new ArrayList<>();
            // Each block the predicate accepts is mapped to its item form, so one slot cycles
            // through every accepted block.
            for (int i = 0; i < blockStatePredicate.getBlocks().size(); i++){
                itemList.add(Holder.direct(blockStatePredicate.getBlocks().get(i).value().asItem()));
            }
            HolderSet.Direct<Item> direct = HolderSet.direct(itemList);
            // A block input always counts as one item.
            ItemIngredientPredicate p = new ItemIngredientPredicate(Optional.of(direct), 1, DataComponentPredicate.EMPTY, Map.of());
            mergedIngredients.add(p);
        }

        // 开始处理outcome的东西
        List<IRecipeOutcome<?>> outcomes = new ArrayList<>(recipeHolder.value().outcomes());
        List<Object> mixedOutcomes = new ArrayList<>();
        for (IRecipeOutcome<?> outcome : outcomes) {
            recursiveDealWithOutcomes(outcome, mixedOutcomes);
        }

        // 提取出来
        List<String> stringOutcomes = new ArrayList<>();
        List<ChanceItemStack> itemOutcomes = new ArrayList<>();
        // Entries are split by runtime type and keep their relative order within each list.
        for (Object outcome : mixedOutcomes) {
            if (outcome instanceof ChanceItemStack itemStack) {
                itemOutcomes.add(itemStack);
                continue;
            }
            if (outcome instanceof String string) {
                stringOutcomes.add(string);
            }
        }

        // 布置输入Slots
        int startX = 1;
        int startY = 6;
        // At most 12 inputs are shown and any beyond that are dropped. For example, index 7 gives
        // row 2 and column 1, so the slot sits at x = 1 + 19 = 20 and y = 6 + 38 = 44.
        for (int index = 0; index < mergedIngredients.size() && index < 12; index++) {
            int row = index / 3;  // 计算行
            int col = index % 3;  // 计算列
            addSlotWithCount(builder, startX + 19 * col, startY + 19 * row, mergedIngredients.get(index));
        }

        // 布置输出Slots
        startX = 107;
        // Each text outcome pushes the output grid down by 8 pixels, so two text lines start it at
        // y = 22. draw uses the same shift from a base of 5.
        startY = 6 + 8 * stringOutcomes.size(); // 为额外的文本腾出位置
        for (int index = 0; index < itemOutcomes.size() && index < 12; index++) {
            int row = index / 3;
            int col = index % 3;
            ChanceItemStack stack = itemOutcomes.get(index);
            // Works on a copy so that changing the count leaves the recipe's own stack untouched.
            ItemStack itemStack = stack.stack().copy();
            // Only constant-count stacks get their count set to the maximum. Any other count
            // provider keeps the stack's stored count.
            if (stack.count() instanceof ConstantValue) {
                itemStack.setCount(stack.getMaxCount());
            }
            builder.addSlot(RecipeIngredientRole.OUTPUT, startX + 19 * col, startY + 19 * row)
                    .addItemStack(itemStack);
        }
    }

    /**
     * 递归处理outcomes，支持ChooseOneOutcome嵌套。
     *
     * @param outcome             IRecipeOutcome
     * @param outcomeContentList  处理后的输出列表，其中元素可能是ChanceItemStack,或String
     */
    public static void recursiveDealWithOutcomes(IRecipeOutcome<?> outcome, List<Object> outcomeContentList) {
        // SpawnItem becomes a ChanceItemStack with its count provider, and SetBlock becomes its
        // block's default item with count 1. ChooseOneOutcome adds every choice in order,
        // recursing through any nesting, so all alternatives appear side by side. Any other
        // outcome type is added as a translated name.
        switch (outcome) {
            case SpawnItem spawnItem -> outcomeContentList.add(ChanceItemStack.of(spawnItem.item(), spawnItem.count()));
            case SetBlock setBlock -> outcomeContentList.add(ChanceItemStack.of(setBlock.state().getBlock().asItem().getDefaultInstance(), 1));
            case ChooseOneOutcome chooseOneOutcome -> {
                for (ChooseOneOutcome.Choice choice : chooseOneOutcome.choices()) {
                    recursiveDealWithOutcomes(choice.outcome(), outcomeContentList);
                }
            }
            // 对于其他情况，我们处理文本
            default -> {
                ResourceLocation id = outcome.getType().getId();
                // An outcome type with no id adds nothing.
                if (id == null) return;

                // The key is "outcome.in_world_recipe.<namespace>.<path>". If no translation
                // exists, the full id string is shown.
                String key = "outcome." + "in_world_recipe" + "." + id.getNamespace() + "." + id.getPath();
                String s = Component.translatableWithFallback(key, id.toString()).getString();
                outcomeContentList.add(s);
            }
        }
    }

    /**
     * The slot cycles through the matching items, each shown with the entry's count.
     */
    public static void addSlotWithCount(IRecipeLayoutBuilder builder,int slotX, int slotY, ItemIngredientPredicate entry) {
        // 添加槽位
        IRecipeSlotBuilder slot = builder.addSlot(RecipeIngredientRole.INPUT, slotX, slotY);
        // The slot gets an Ingredient built from entry.getItems(); no other field of the entry is
        // read here.
        slot.addIngredients(Ingredient.of(entry.getItems()));
    }

    /**
     * Called from the plugin and registers no catalysts.
     */
    public static void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {

    }

    public static void registerRecipes(IRecipeRegistration registration) {
        // Needs an active client connection; with none, requireNonNull throws a
        // NullPointerException. The result is copied into an ArrayList because the list is
        // filtered in place next.
        List<RecipeHolder<InWorldRecipe>> inWorldRecipes = new ArrayList<>(Objects.requireNonNull(Minecraft.getInstance().getConnection()).getRecipeManager().getAllRecipesFor(LibRecipeTypes.IN_WORLD_RECIPE.get()));
        // Keeps only recipes whose type is the same object as the in-world recipe type.
        inWorldRecipes.removeIf(recipe -> recipe.value().getType() != LibRecipeTypes.IN_WORLD_RECIPE.get());
        registration.addRecipes(WorldProgressJeiPlugin.IN_WORLD_RECIPE, inWorldRecipes);
    }

    @Override
    public void draw(RecipeHolder<InWorldRecipe> recipeHolder, @NotNull IRecipeSlotsView recipeSlotsView, @NotNull GuiGraphics guiGraphics, double mouseX, double mouseY) {
        InWorldRecipe recipe = recipeHolder.value();
        // The arrow sits between the input grid and the output grid.
        arrow.draw(guiGraphics, 75, 80);

        // 创建一个集合存储所有的条件实例
        List<IRecipePredicate<?>> allPredicates = new ArrayList<>();
        allPredicates.addAll(recipeHolder.value().conflicting());
        allPredicates.addAll(recipeHolder.value().nonConflicting());
        // 存放进度id
        List<ResourceLocation> completedProgresses = new ArrayList<>();
        // 存放非方块输入的predicate的信息
        List<String> otherPredicates = new ArrayList<>();
        for (IRecipePredicate<?> predicate : allPredicates) {
            // The cauldron already has an input slot from setRecipe, so it gets no text.
            if (Objects.equals(predicate.getType().getId(), ResourceLocation.fromNamespaceAndPath("anvilcraft", "has_cauldron"))) {
                // do nothing
                continue;
            }
            switch (predicate) {
                // Item and block predicates are already shown as slots.
                case HasItem ignored -> {}
                case HasItemIngredient ignored -> {}
                case HasBlock ignored -> {}
                case HasBlockIngredient ignored -> {}
                // Progress requirements are collected here and drawn as their own text lines
                // below.
                case CompletedProgress completedProgress -> {
                    completedProgresses.add(completedProgress.progressId);
                }
                default -> {
                    // 处理非方块输入的predicate
                    ResourceLocation id = predicate.getType().getId();
                    // Inside the switch this continue moves on to the next predicate, so a type
                    // without an id adds no text.
                    if (id == null) continue;

                    // The key is "predicate.in_world_recipe.<namespace>.<path>", with the id
                    // string as fallback.
                    String key = "predicate." + "in_world_recipe" + "." + id.getNamespace() + "." + id.getPath();
                    String s = Component.translatableWithFallback(key, id.toString()).getString();
                    otherPredicates.add(s);
                }

            }
        }

        // Repeats the outcome flattening from setRecipe so the text count, and with it the grid
        // offset, matches the slot positions.
        List<IRecipeOutcome<?>> outcomes = new ArrayList<>(recipeHolder.value().outcomes());
        List<Object> mixedOutcomes = new ArrayList<>();
        for (IRecipeOutcome<?> outcome : outcomes) {
            recursiveDealWithOutcomes(outcome, mixedOutcomes);
        }
        List<String> stringOutcomes = new ArrayList<>();
        for (Object outcome : mixedOutcomes) {
            if (outcome instanceof String string) {
                stringOutcomes.add(string);
            }
        }

        int startX = 1;
        int startY = 5;
        // Always draws the full 4 by 3 grid of backgrounds, however many inputs there are.
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 3; j++) {
                slot.draw(guiGraphics, startX + j * 19, startY + i * 19);
            }
        }

        startX = 107;
        startY = 5 + 8 * stringOutcomes.size();
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 3; j++) {
                slot.draw(guiGraphics, startX + j * 19, startY + i * 19);
            }
        }

        startX = 1;
        startY = 82;
        int index;
        // Progress lines start at y = 82 with 8 pixels per line. Each line is the translated
        // prefix followed by WorldProgressAPI.getProgressString for the id.
        for (index = 0; index < completedProgresses.size(); index++) {
            guiGraphics.drawString(Minecraft.getInstance().font, Component.translatable("jei." + "world_progress" + ".text." + "need_world_progress").getString() + WorldProgressAPI.getProgressString(completedProgresses.get(index)), startX, startY + index * 8, 0xFF505050, false);
        }
        // After the loop, index equals the number of progress lines, so two progress lines move
        // the other predicate text to start at y = 98.
        startY = startY + index * 8;
        for (index = 0; index < otherPredicates.size(); index++){
            guiGraphics.drawString(Minecraft.getInstance().font, otherPredicates.get(index), startX, startY + index * 8, 0xFF505050, false);
        }

        startX = 107;
        startY = 5;
        // Outcome text fills the top right at y = 5, 13, and so on, which is the space the output
        // grid was shifted down to leave.
        for (index = 0; index < stringOutcomes.size(); index++){
            guiGraphics.drawString(Minecraft.getInstance().font, stringOutcomes.get(index), startX, startY + index * 8, 0xFF505050, false);
        }

        // The trigger name is drawn above the arrow. Its key is
        // "trigger.in_world_recipe.<namespace>.<path>", and the id string is used when no
        // translation exists.
        ResourceLocation triggerId = recipe.trigger().getId();
        if (triggerId != null) {
            String triggerKey = "trigger." + "in_world_recipe" + "." + triggerId.getNamespace() + "." + triggerId.getPath();
            guiGraphics.drawString(Minecraft.getInstance().font, Component.translatableWithFallback(triggerKey,String.valueOf(triggerId)), 60, 70, 0xFF050505, false);
        }
    }
}
