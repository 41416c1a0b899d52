/*
 * Registers one recipe type, BREWING, in a DeferredRegister under the simple_difficulty namespace.
 * registerRecipeType builds each type as an anonymous RecipeType, and its only behavior is a
 * toString of namespace, colon and identifier.
 */
package com.dorlarel.simpledifficultyreforged.datagen;

import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SimpleDifficultyRecipeTypes {
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "simple_difficulty");

    public static final RegistryObject<RecipeType<BrewingRecipeSystem>> BREWING =
            RECIPE_TYPES.register("brewing", () -> registerRecipeType("brewing"));

    /**
     * The namespace prefix is written by hand, so "brewing" prints as simple_difficulty:brewing.
     * That matches the namespace and name passed to RECIPE_TYPES.register.
     */
    public static <T extends Recipe<?>> RecipeType<T> registerRecipeType(final String identifier){
        return new RecipeType<T>() {
            @Override
            public String toString() {
                return "simple_difficulty:" + identifier;
            }
        };
    }
}
