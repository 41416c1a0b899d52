/*
 * Generates this mod's crafting recipe files during a data generation run. Forge finds gatherData
 * through the class annotation and calls it on the mod event bus. gatherData adds one
 * ModRecipeProvider to the generator, and the generator later calls m_245200_ with a writer. That
 * method emits seven conditional shaped recipes: one gated on the iceandfire mod being loaded,
 * three gated on the forge:ingots/bronze tag having entries, and three gated on
 * forge:ingots/steel. Each recipe is written under the simple_difficulty namespace with its own
 * id.
 */
package com.dorlarel.simpledifficultyreforged.datagen;

import com.dorlarel.simpledifficultyreforged.items.SimpleDifficultyItems;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.crafting.ConditionalRecipe;
import net.minecraftforge.common.crafting.conditions.ModLoadedCondition;
import net.minecraftforge.common.crafting.conditions.NotCondition;
import net.minecraftforge.common.crafting.conditions.TagEmptyCondition;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Writes this mod's crafting recipes, each wrapped in a ConditionalRecipe. A game that lacks the
 * required mod or material then skips that recipe instead of loading one with unresolvable
 * ingredients.
 */
@Mod.EventBusSubscriber(modid = "simple_difficulty", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModRecipeProvider extends RecipeProvider {
    /**
     * The class-level EventBusSubscriber registers only static methods, so this method must stay
     * static. Its parameter type is the only thing that selects GatherDataEvent.
     */
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        // Passing includeServer() as the enable flag means the provider runs only when server data
        // is requested, since recipes are server-side data. The provider writes through the
        // generator's own PackOutput, so its files land in the same output tree as any other
        // provider's.
        event.getGenerator().addProvider(event.includeServer(), new ModRecipeProvider(event.getGenerator().getPackOutput()));
    }

    /**
     * The pack output is handed straight to RecipeProvider, which uses it to place the generated
     * recipe files; this class keeps no state of its own.
     */
    public ModRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    /**
     * Every block below follows the same order: add conditions, then add a recipe through a
     * lambda, then build with pWriter. The lambda writes to the builder's own consumer, not to
     * pWriter, so the inner recipe is captured inside the conditional wrapper. Writing it straight
     * to pWriter would emit an ungated recipe. All seven outer ids differ, and each must also
     * match the id passed to m_126140_ inside its lambda.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
        // This recipe loads only when the iceandfire mod is present, because both of its tag
        // ingredients are in that mod's namespace. The id given to m_126140_ and the id given to
        // build must stay identical.
        ConditionalRecipe.builder()
                .addCondition(new ModLoadedCondition("iceandfire"))
                .addRecipe(consumer -> ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, SimpleDifficultyItems.DRAGON_CANTEEN.get())
                        .m_126130_(" D ")
                        .m_126130_(" I ")
                        .m_126130_(" H ")
                        .m_206416_('D', ItemTags.create(new ResourceLocation("iceandfire:dragon_skulls")))
                        .m_126127_('I', SimpleDifficultyItems.IRON_CANTEEN.get())
                        .m_206416_('H', ItemTags.create(new ResourceLocation("iceandfire:dragon_hearts")))
                        .m_126132_("has_string", m_125977_(SimpleDifficultyItems.IRON_CANTEEN.get()))
                        .m_126140_(consumer, new ResourceLocation("simple_difficulty", "dragon_canteen")))
                .build(pWriter, "simple_difficulty", "dragon_canteen");
        // NotCondition around TagEmptyCondition loads the recipe only when forge:ingots/bronze has
        // at least one item. On a game where no mod fills that tag, the knife, saw and mattock are
        // all skipped. The same tag appears in the condition, the 'D' key and the unlock
        // criterion, so changing the material means editing all three places. Here 'D' is bronze
        // and 'I' is f_42398_; the two row strings use one of each.
        ConditionalRecipe.builder()
                .addCondition(new NotCondition(new TagEmptyCondition("forge", "ingots/bronze")))
                .addRecipe(consumer -> ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, SimpleDifficultyItems.BRONZE_KNIFE.get())
                        .m_126130_(" D ")
                        .m_126130_(" I ")
                        .m_206416_('D', ItemTags.create(new ResourceLocation("forge:ingots/bronze")))
                        .m_126127_('I', Items.f_42398_)
                        .m_126132_("has_bronze", m_206406_(ItemTags.create(new ResourceLocation("forge:ingots/bronze"))))
                        .m_126140_(consumer, new ResourceLocation("simple_difficulty", "bronze_knife")))
                .build(pWriter, "simple_difficulty", "bronze_knife");
        // In the saw and mattock the letters are swapped: 'I' is the bronze tag and 'S' is
        // f_42398_. Counting the rows "  S", " SI", "SI " gives three S and two I, so the saw
        // takes two bronze ingots. Copying the knife's key mapping here would put the ingredients
        // in the wrong cells.
        ConditionalRecipe.builder()
                .addCondition(new NotCondition(new TagEmptyCondition("forge", "ingots/bronze")))
                .addRecipe(consumer -> ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, SimpleDifficultyItems.BRONZE_SAW.get())
                        .m_126130_("  S")
                        .m_126130_(" SI")
                        .m_126130_("SI ")
                        .m_206416_('I', ItemTags.create(new ResourceLocation("forge:ingots/bronze")))
                        .m_126127_('S', Items.f_42398_)
                        .m_126132_("has_bronze", m_206406_(ItemTags.create(new ResourceLocation("forge:ingots/bronze"))))
                        .m_126140_(consumer, new ResourceLocation("simple_difficulty", "bronze_saw")))
                .build(pWriter, "simple_difficulty", "bronze_saw");
        // The mattock uses four bronze ingots, marked I, and two S items in a 3x3 shape.
        ConditionalRecipe.builder()
                .addCondition(new NotCondition(new TagEmptyCondition("forge", "ingots/bronze")))
                .addRecipe(consumer -> ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, SimpleDifficultyItems.BRONZE_MATTOCK.get())
                        .m_126130_("III")
                        .m_126130_(" SI")
                        .m_126130_(" S ")
                        .m_206416_('I', ItemTags.create(new ResourceLocation("forge:ingots/bronze")))
                        .m_126127_('S', Items.f_42398_)
                        .m_126132_("has_bronze", m_206406_(ItemTags.create(new ResourceLocation("forge:ingots/bronze"))))
                        .m_126140_(consumer, new ResourceLocation("simple_difficulty", "bronze_mattock")))
                .build(pWriter, "simple_difficulty", "bronze_mattock");
        // The steel recipes repeat the bronze ones, with forge:ingots/steel in both the condition
        // and the ingredient tag.
        ConditionalRecipe.builder()
                .addCondition(new NotCondition(new TagEmptyCondition("forge", "ingots/steel")))
                .addRecipe(consumer -> ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, SimpleDifficultyItems.STEEL_KNIFE.get())
                        .m_126130_(" D ")
                        .m_126130_(" I ")
                        .m_206416_('D', ItemTags.create(new ResourceLocation("forge:ingots/steel")))
                        .m_126127_('I', Items.f_42398_)
                        .m_126132_("has_steel", m_206406_(ItemTags.create(new ResourceLocation("forge:ingots/steel"))))
                        .m_126140_(consumer, new ResourceLocation("simple_difficulty", "steel_knife")))
                .build(pWriter, "simple_difficulty", "steel_knife");
        // This uses the same diagonal shape as the bronze saw, gated on the steel tag.
        ConditionalRecipe.builder()
                .addCondition(new NotCondition(new TagEmptyCondition("forge", "ingots/steel")))
                .addRecipe(consumer -> ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, SimpleDifficultyItems.STEEL_SAW.get())
                        .m_126130_("  S")
                        .m_126130_(" SI")
                        .m_126130_("SI ")
                        .m_206416_('I', ItemTags.create(new ResourceLocation("forge:ingots/steel")))
                        .m_126127_('S', Items.f_42398_)
                        .m_126132_("has_steel", m_206406_(ItemTags.create(new ResourceLocation("forge:ingots/steel"))))
                        .m_126140_(consumer, new ResourceLocation("simple_difficulty", "steel_saw")))
                .build(pWriter, "simple_difficulty", "steel_saw");
        // This uses the same shape as the bronze mattock, gated on the steel tag.
        ConditionalRecipe.builder()
                .addCondition(new NotCondition(new TagEmptyCondition("forge", "ingots/steel")))
                .addRecipe(consumer -> ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, SimpleDifficultyItems.STEEL_MATTOCK.get())
                        .m_126130_("III")
                        .m_126130_(" SI")
                        .m_126130_(" S ")
                        .m_206416_('I', ItemTags.create(new ResourceLocation("forge:ingots/steel")))
                        .m_126127_('S', Items.f_42398_)
                        .m_126132_("has_steel", m_206406_(ItemTags.create(new ResourceLocation("forge:ingots/steel"))))
                        .m_126140_(consumer, new ResourceLocation("simple_difficulty", "steel_mattock")))
                .build(pWriter, "simple_difficulty", "steel_mattock");

    }

}
