// Stand-in for Forge's BrewingRecipeRegistry (the game is not rebuilt here): what the brewing stand asks; vanilla mixes first, as Forge does.
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.crafting.Ingredient;

public class BrewingRecipeRegistry {
    private static final List<BrewingRecipe> recipes = new ArrayList<>();

    public static boolean addRecipe(Ingredient input, Ingredient ingredient, ItemStack output) {
        return addRecipe(new BrewingRecipe(input, ingredient, output));
    }

    public static boolean addRecipe(BrewingRecipe recipe) {
        return recipes.add(recipe);
    }

    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        // Forge first gives an empty stack for an empty ingredient or an input count other than
        // one; not here.
        ItemStack output = PotionBrewing.m_43529_(ingredient, input);
        if (output != input) return output;
        for (BrewingRecipe recipe : recipes) {
            output = recipe.getOutput(input, ingredient);
            if (!output.m_41619_()) return output;
        }
        return ItemStack.f_41583_;
    }
}
