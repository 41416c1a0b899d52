/*
 * Pairs an input Ingredient with an output Item as a record that JEI displays in
 * LumberingRecipeCategory. Also holds two shared static maps for log-to-plank lookups.
 */
package com.dorlarel.simpledifficultyreforged.utils;

import java.util.HashMap;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.wrapper.RecipeWrapper;

public record LumberingList(Ingredient log, Item plank) implements Recipe<RecipeWrapper> {
    /**
     * This map is public, static and mutable, so all callers share one instance; getPlank reads
     * from it.
     */
    public static HashMap<Item, Item> LOG_TO_PLANK = new HashMap<>();
    /**
     * LumberingJeiPlugin copies this map's entries into recipes when JEI registers recipes.
     */
    public static HashMap<Ingredient, Item> LUMBERING_RECIPE = new HashMap<>();

    /**
     * Returns the mapped item, or Items.f_42398_ when log has no entry.
     */
    public static Item getPlank(Item log) {
        if (LOG_TO_PLANK.containsKey(log)) {
            return LOG_TO_PLANK.get(log);
        }
        return Items.f_42398_;
    }

    @Override
    public boolean m_5818_(RecipeWrapper container, Level level) {
        return false;
    }

    @Override
    public ItemStack m_5874_(RecipeWrapper container, RegistryAccess registryAccess) {
        return null;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return false;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return null;
    }

    @Override
    public ResourceLocation m_6423_() {
        return null;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return null;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return null;
    }
}
