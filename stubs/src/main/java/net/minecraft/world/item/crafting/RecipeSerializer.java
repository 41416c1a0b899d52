// Stand-in for Minecraft's RecipeSerializer (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public interface RecipeSerializer<T extends Recipe<?>> {
    RecipeSerializer<ShapedRecipe> f_44076_ = (ShapedRecipe.Serializer) ForgeRegistries.RECIPE_SERIALIZERS.register(new ResourceLocation("crafting_shaped"), new ShapedRecipe.Serializer());

    T m_6729_(ResourceLocation id, JsonObject json);

    T m_8005_(ResourceLocation id, FriendlyByteBuf buf);

    void m_6178_(FriendlyByteBuf buf, T recipe);
}
