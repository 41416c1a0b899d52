/*
 * Mixin accessor: once applied, a RecipeManager cast to this interface exposes getters and setters
 * for its recipes and byName fields. Callers can read or swap whole maps.
 */
package com.dorlarel.simpledifficultyreforged.mixin;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads and replaces RecipeManager's two recipe maps (by type, and by id).
 */
@Mixin(RecipeManager.class)
public interface RecipeManagerAccessor {
    /**
     * The outer key is the recipe type and the inner key the recipe id. If only one of the two
     * maps is replaced, lookups by type and by id can disagree.
     */
    @Accessor("recipes")
    Map<RecipeType<?>, Map<ResourceLocation, Recipe<?>>> accessor$getRecipes();

    @Accessor("recipes")
    void accessor$setRecipes(Map<RecipeType<?>, Map<ResourceLocation, Recipe<?>>> recipes);

    /**
     * Flat map from recipe id to recipe. It holds the same recipes as the nested map above.
     */
    @Accessor("byName")
    Map<ResourceLocation, Recipe<?>> accessor$getByName();

    @Accessor("byName")
    void accessor$setByName(Map<ResourceLocation, Recipe<?>> byName);
}
