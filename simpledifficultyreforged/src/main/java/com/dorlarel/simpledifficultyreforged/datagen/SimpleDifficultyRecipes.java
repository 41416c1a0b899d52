/*
 * Holds a DeferredRegister for recipe serializers in the simple_difficulty namespace and registers
 * two serializers, each created through a constructor reference used as the supplier.
 */
package com.dorlarel.simpledifficultyreforged.datagen;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SimpleDifficultyRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(Registries.f_256764_, "simple_difficulty");

    public static final RegistryObject<RecipeSerializer<DragonsEyeRecipe>> DRAGON_EYE_FIRE
            = SERIALIZERS.register("dragon_eyes", DragonEyeSerializer::new);
    /**
     * The name "brewing" is also used in SimpleDifficultyRecipeTypes, but there it is registered
     * in a different DeferredRegister.
     */
    public static final RegistryObject<RecipeSerializer<BrewingRecipeSystem>> BREWING_RECIPE
            = SERIALIZERS.register("brewing", BrewingRecipeSerializer::new);
}
