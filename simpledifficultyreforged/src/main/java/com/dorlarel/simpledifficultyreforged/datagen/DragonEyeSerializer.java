/*
 * Reads and writes DragonsEyeRecipe by handing all JSON and network work to the shaped-recipe
 * serializer in RecipeSerializer.f_44076_, then wraps the ShapedRecipe it parses. Writing passes
 * the recipe straight through, since it is itself a ShapedRecipe, so both ends use the same shaped
 * format.
 */
package com.dorlarel.simpledifficultyreforged.datagen;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;

public class DragonEyeSerializer implements RecipeSerializer<DragonsEyeRecipe>{
    @Override
    public DragonsEyeRecipe m_6729_(ResourceLocation id, JsonObject json) {
        ShapedRecipe shaped = RecipeSerializer.f_44076_.m_6729_(id, json);
        return new DragonsEyeRecipe(shaped);
    }

    @Override
    public DragonsEyeRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
        ShapedRecipe shaped=RecipeSerializer.f_44076_.m_8005_(id,buf);
        return new DragonsEyeRecipe(shaped);
    }

    @Override
    public void m_6178_(FriendlyByteBuf buf, DragonsEyeRecipe recipe) {
        RecipeSerializer.f_44076_.m_6178_(buf,recipe);
    }
}
