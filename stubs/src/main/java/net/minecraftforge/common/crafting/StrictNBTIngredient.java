// Stand-in for Forge's StrictNBTIngredient (the game is not rebuilt here): matches the same item with the same tag.
package net.minecraftforge.common.crafting;

import java.util.List;
import java.util.Objects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class StrictNBTIngredient extends Ingredient {
    private final ItemStack stack;

    protected StrictNBTIngredient(ItemStack stack) {
        super(List.of(stack), List.of());
        this.stack = stack;
    }

    public static StrictNBTIngredient of(ItemStack stack) {
        return new StrictNBTIngredient(stack);
    }

    @Override
    public boolean test(ItemStack input) {
        return input != null && input.m_150930_(stack.m_41720_()) && Objects.equals(input.m_41783_(), stack.m_41783_());
    }
}
