/*
 * Turns brewing recipe data from JSON or the network into BrewingRecipeSystem objects, each built
 * from an ingredient, an input stack and a result stack, and writes them back to the network. Only
 * the JSON path also adds the recipe to Forge's BrewingRecipeRegistry.
 */
package com.dorlarel.simpledifficultyreforged.datagen;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

/**
 * JSON needs the keys ingredient, input and result. The network form writes ingredient, input,
 * result, and m_8005_ must read them in exactly that order.
 */
public class BrewingRecipeSerializer implements RecipeSerializer<BrewingRecipeSystem> {
    @Override
    public BrewingRecipeSystem m_6729_(ResourceLocation id, JsonObject json) {
        Ingredient ingredient = Ingredient.m_43917_(json.get("ingredient"));
        ItemStack input = ShapedRecipe.m_151274_(json.getAsJsonObject("input"));
        ItemStack result = ShapedRecipe.m_151274_(json.getAsJsonObject("result"));

        BrewingRecipeSystem recipe = new BrewingRecipeSystem(id, ingredient, input, result);
        // Every JSON load adds another registry entry, since nothing here removes earlier ones.
        BrewingRecipeRegistry.addRecipe(recipe);
        return recipe;
    }

    @Override
    public BrewingRecipeSystem m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
        Ingredient ingredient = Ingredient.m_43940_(buf);
        ItemStack input = buf.m_130267_();
        ItemStack result = buf.m_130267_();
        // This path skips BrewingRecipeRegistry, though the constructor still appends the recipe
        // to allrecipes.
        return new BrewingRecipeSystem(id, ingredient, input,result);
    }

    @Override
    public void m_6178_(FriendlyByteBuf buf, BrewingRecipeSystem recipe) {
        recipe.getIngredient().m_43923_(buf);
        // This writes the stored stack, not the Ingredient wrapper that the constructor passes to
        // BrewingRecipe.
        buf.m_130055_(recipe.getPotionInput());
        buf.m_130055_(recipe.getResult());
    }
}
