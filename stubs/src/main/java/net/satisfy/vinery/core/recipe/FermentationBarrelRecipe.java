// Stand-in for Vinery's FermentationBarrelRecipe (that mod is not served here): ingredients fermented into a wine.
package net.satisfy.vinery.core.recipe;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;
import net.satisfy.vinery.Vinery;

public class FermentationBarrelRecipe implements Recipe<Container> {
    private final ResourceLocation id;
    private final NonNullList<Ingredient> inputs;
    private final ItemStack output;

    public FermentationBarrelRecipe(ResourceLocation id, NonNullList<Ingredient> inputs, ItemStack output) {
        this.id = id;
        this.inputs = inputs;
        this.output = output;
    }

    @Override
    public boolean m_5818_(Container barrel, Level level) {
        return inputs.stream().allMatch(input -> input.test(barrel.m_8020_(1)) || input.test(barrel.m_8020_(2)) || input.test(barrel.m_8020_(3)));
    }

    @Override
    public ItemStack m_5874_(Container barrel, RegistryAccess access) {
        return output.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return output;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Vinery.FERMENTATION_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Vinery.FERMENTATION.get();
    }

    public static class Serializer implements RecipeSerializer<FermentationBarrelRecipe> {
        @Override
        public FermentationBarrelRecipe m_6729_(ResourceLocation id, JsonObject json) {
            NonNullList<Ingredient> inputs = NonNullList.m_122779_();
            for (JsonElement input : json.getAsJsonArray("ingredients")) inputs.add(Ingredient.m_43917_(input));
            return new FermentationBarrelRecipe(id, inputs, new ItemStack(ShapedRecipe.m_151278_(json.getAsJsonObject("result"))));
        }

        @Override
        public FermentationBarrelRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            NonNullList<Ingredient> inputs = NonNullList.m_122779_();
            for (int i = buf.m_130242_(); i > 0; i--) inputs.add(Ingredient.m_43940_(buf));
            return new FermentationBarrelRecipe(id, inputs, buf.m_130267_());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, FermentationBarrelRecipe recipe) {
            buf.m_130130_(recipe.inputs.size());
            recipe.inputs.forEach(input -> input.m_43923_(buf));
            buf.m_130055_(recipe.output);
        }
    }
}
