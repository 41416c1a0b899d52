/*
 * Defines how JEI lays out a LumberingList: a 120 by 60 background cut from TEXTURE, an item icon,
 * and one input slot beside one output slot.
 */
package com.dorlarel.simpledifficultyreforged.utils;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class LumberingRecipeCategory implements IRecipeCategory<LumberingList> {

    public static final ResourceLocation UID = new ResourceLocation("simple_difficulty", "wood_chopping");
    /**
     * LumberingJeiPlugin uses this key both to add recipes and to attach axe catalysts.
     */
    public static final RecipeType<LumberingList> TYPE = new RecipeType<>(UID, LumberingList.class);
    public static final ResourceLocation TEXTURE = new ResourceLocation("simple_difficulty", "textures/screens/wood_chopping_jei.png");

    private final IDrawable background;
    private final IDrawable icon;

    public LumberingRecipeCategory(IGuiHelper guiHelper) {
        // Cuts the 120 by 60 region at the texture's top-left corner; draw paints that same region
        // again.
        this.background = guiHelper.createDrawable(TEXTURE, 0, 0, 120, 60);
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(Items.f_42386_));
    }

        @Override
    public RecipeType<LumberingList> getRecipeType() {
        // Builds a new RecipeType with the same UID and class as TYPE on each call, rather than
        // returning TYPE.
        return new RecipeType<>(UID, LumberingList.class);
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("jei.simple_difficulty.wood_chopping");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, LumberingList recipe, IFocusGroup focuses) {
        // The input slot at (30, 27) cycles through every item matching recipe.log(); the output
        // slot, 60 pixels to the right, shows the single plank item.
        builder.addSlot(RecipeIngredientRole.INPUT, 30, 27)
                .addIngredients(recipe.log());
        builder.addSlot(RecipeIngredientRole.OUTPUT, 90, 27)
                .addItemLike(recipe.plank());
    }

    /**
     * Paints the whole texture, sized 120 by 60, at the origin over the same area the background
     * covers.
     */
    @Override
    public void draw(LumberingList recipe, IRecipeSlotsView view, GuiGraphics gfx, double mouseX, double mouseY) {
        // this is where we draw extra stuff on the recipe.
        gfx.m_280163_(TEXTURE, 0, 0, 0, 0, 120, 60, 120, 60);
    }
}
