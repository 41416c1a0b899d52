/*
 * A shaped recipe that rebuilds another shaped recipe and uses its own matching. Slots are
 * compared by item type only, ignoring NBT. Any stack in the iceandfire dragon_skulls tag must
 * also carry an int Stage tag equal to 5. Every offset of the pattern in the grid is tried, first
 * mirrored and then normal.
 */
package com.dorlarel.simpledifficultyreforged.datagen;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class DragonsEyeRecipe extends ShapedRecipe{


    public DragonsEyeRecipe(ShapedRecipe original) {
        // The serializer parses the original, and this copies its shape, ingredient list and
        // result, so the data format stays that of the plain shaped recipe.
        super(original.m_6423_(), original.m_6076_(), original.m_245232_(),
                original.getRecipeWidth(), original.getRecipeHeight(),
                original.m_7527_(), original.m_8043_(null));
    }
    public static final TagKey<Item> DRAGON_SKULLS = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("iceandfire", "dragon_skulls"));

    @Override
    public boolean m_5818_(CraftingContainer inv, Level level) {
        // Offsets run from 0 to grid size minus pattern size, inclusive. A pattern 2 wide in a
        // grid 3 wide is tried at x offsets 0 and 1.
        for (int i = 0; i <= inv.m_39347_() - this.m_44220_(); i++) {
            for (int j = 0; j <= inv.m_39346_() - this.m_44221_(); j++) {
                if (this.m_44170_(inv, i, j, true)) {
                    return true;
                }
                if (this.m_44170_(inv, i, j, false)) {
                    return true;
                }
            }
        }
        return false;
    }
    private boolean m_44170_(CraftingContainer inv, int offsetX, int offsetY, boolean flipped) {
        for (int i = 0; i < inv.m_39347_(); i++) {
            for (int j = 0; j < inv.m_39346_(); j++) {
                int patternX = i - offsetX;
                int patternY = j - offsetY;
                // Slots outside the pattern window keep this empty ingredient, so they must be
                // empty for a match.
                Ingredient ingredient = Ingredient.f_43901_;
                if (patternX >= 0 && patternY >= 0 && patternX < this.m_44220_() && patternY < this.m_44221_()) {
                    if (flipped) {
                        // Mirrored lookup reads the column from the right. With width 3 and
                        // patternX=0 it reads index 2 + 3*patternY.
                        ingredient = this.m_7527_().get(this.m_44220_() - patternX - 1 + patternY * this.m_44220_());
                    } else {
                        // The pattern is stored row by row. With width 3, patternX=1 and
                        // patternY=2 read index 7.
                        ingredient = this.m_7527_().get(patternX + patternY * this.m_44220_());
                    }

                }
                // Grid slots are also stored row by row, using the grid width rather than the
                // pattern width.
                ItemStack stack =inv.m_8020_(i + j * inv.m_39347_());
                // 使用自定义的检测忽略NBT
                if (!matchesIgnoringNBT(ingredient, stack)) {
                    return false;
                }
                //要求本物龙头
                if(stack.m_204117_(DRAGON_SKULLS)){
                    if(!stack.m_41782_()){
                        return false;
                    }
                    else {
                        CompoundTag tag = stack.m_41783_();
                        if(!tag.m_128441_("Stage")){
                            return false;
                        }
                        else if(tag.m_128451_("Stage")!=5){
                            return false;
                        }
                    }
                }
            }
        }

        return true;
    }
    private boolean matchesIgnoringNBT(Ingredient ingredient, ItemStack stack) {
        // The empty ingredient is found by reference to the same Ingredient.f_43901_ object that
        // is used above for slots outside the pattern.
        if (ingredient == Ingredient.f_43901_) {
            return stack.m_41619_();
        }
        // Only the item type is compared. The first listed stack with the same item counts as a
        // match, whatever the tags on either stack.
        for (ItemStack ingStack : ingredient.m_43908_()) {
            if (ingStack.m_41720_() == stack.m_41720_()) {
                return true;
            }
        }
        return false;
    }
}
