/*
 * Acts as a brewing recipe for both Forge brewing and the vanilla recipe system. Each new instance
 * adds itself to the static allrecipes list. Matching is done through isInput and isIngredient:
 * isInput compares the Potion string tag of the stored input with that of the stack, and
 * isIngredient tests the ingredient. The vanilla container match always returns false, so this
 * type is never picked as a crafting match through that path.
 */
package com.dorlarel.simpledifficultyreforged.datagen;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.brewing.BrewingRecipe;

public class BrewingRecipeSystem extends BrewingRecipe implements Recipe<Container> {

    /**
     * Every constructor call appends to this list, and nothing here removes entries, so it grows
     * with each recipe built.
     */
    public static List<BrewingRecipeSystem> allrecipes = new ArrayList<>();

    private final ResourceLocation id;
    private final Ingredient ingredient;
    private final ItemStack potionInput;
    private final ItemStack result;

    public BrewingRecipeSystem(ResourceLocation id,Ingredient ingredient, ItemStack potionInput, ItemStack result) {
        // Forge's parent class receives an ingredient made from the potionInput stack.
        super(Ingredient.m_43927_(potionInput), ingredient, result);
        this.id = id;
        this.ingredient = ingredient;
        this.potionInput = potionInput;
        this.result=result;
        allrecipes.add(this);
    }
    public Ingredient getIngredient() {
        return ingredient;
    }
    public ItemStack getPotionInput(){
        return this.potionInput;
    }
    public ItemStack getResult(){
        return this.result;
    }
    @Override
    public boolean m_5818_(Container container, Level level) {
        // Always false, so container-based lookups never choose this recipe.
        return false;
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess registryAccess) {
        // Returns a copy so that callers cannot change the stored result stack.
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int w, int h) {
        // Accepts any grid size.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
      return  result.m_41777_();

    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }


    public boolean isInput(@Nonnull ItemStack potionIn) {
        // A stack with no tag can have no Potion entry, so it is rejected at once.
        if(potionIn==null || !potionIn.m_41782_()) return false;
        String potionname = this.potionInput.m_41784_().m_128461_("Potion");
        if(potionname.isEmpty() || potionname.isBlank() || potionname=="")return false;
        String inputname = potionIn.m_41784_().m_128461_("Potion");
        if(inputname.isEmpty() || inputname.isBlank() || inputname=="")return false;
        // Both stacks must hold the same item. Then matches treats inputname as a regular
        // expression over potionname, so an id such as minecraft:water without regex symbols
        // matches only itself.
        return ItemStack.m_41656_(potionInput, potionIn)&&potionname.matches(inputname);
    }

    public boolean isIngredient(ItemStack ingred) {
        // With a null ingredient, no stack counts as the ingredient.
        if(ingredient==null) return false;
        return ingredient.test(ingred);
    }
    @Override
    public RecipeSerializer<?> m_7707_() {
        return SimpleDifficultyRecipes.BREWING_RECIPE.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return SimpleDifficultyRecipeTypes.BREWING.get();
    }
}
