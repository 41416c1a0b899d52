/*
 * Registers LumberingRecipeCategory with JEI and fills it with one display recipe per
 * LUMBERING_RECIPE entry plus one fixed entry. Every AxeItem in the item registry is listed as a
 * catalyst for that category.
 */
package com.dorlarel.simpledifficultyreforged.utils;

import com.dorlarel.simpledifficultyreforged.SimpleDifficultyReforge;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

@JeiPlugin
public class LumberingJeiPlugin implements IModPlugin {

    /**
     * Identifies this plugin to JEI under the simple_difficulty namespace.
     */
    private static final ResourceLocation ID = new ResourceLocation("simple_difficulty", "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return ID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new LumberingRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Copies LUMBERING_RECIPE at registration time, so entries added to the map afterwards do
        // not appear.
        List<LumberingList> recipes = new ArrayList<>();
        LumberingList.LUMBERING_RECIPE.entrySet().iterator().forEachRemaining(recipe -> {
            recipes.add(new LumberingList(recipe.getKey(), recipe.getValue()));
        });
        // A fixed entry from the ItemTags.f_13168_ ingredient to Items.f_42398_ is added after the
        // map entries, so JEI shows it even when the map is empty.
        recipes.add(new LumberingList(Ingredient.m_204132_(ItemTags.f_13168_), Items.f_42398_));
        registration.addRecipes(LumberingRecipeCategory.TYPE, recipes);
        // Logs the contents of LOG_TO_PLANK, not the recipe list just registered.
        SimpleDifficultyReforge.LOGGER.info("List of logs: " + LumberingList.LOG_TO_PLANK);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Walks the whole item registry, so every AxeItem, including axes from other mods, becomes
        // a catalyst.
        for (Item item : ForgeRegistries.ITEMS) {
            if (item instanceof AxeItem) {
                registration.addRecipeCatalyst(item, LumberingRecipeCategory.TYPE);
            }
        }
    }
}
