// Stand-in for Minecraft's PotionBrewing (the game is not rebuilt here): the potion mixes added at bootstrap.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class PotionBrewing {
    private static final List<Mix> f_43494_ = new ArrayList<>();

    private record Mix(Potion from, Item ingredient, Potion to) {
    }

    public static ItemStack m_43529_(ItemStack reagent, ItemStack potion) {
        for (Mix mix : f_43494_)
            if (mix.from == PotionUtils.m_43579_(potion) && reagent.m_150930_(mix.ingredient))
                return PotionUtils.m_43549_(new ItemStack(potion.m_41720_()), mix.to);
        return potion;
    }

    /**
     * Minecraft's bootstrap registers many more mixes, plus the splash and lingering container
     * mixes; this stub adds just these three.
     */
    public static void m_43499_() {
        m_43513_(Potions.f_43599_, Items.f_42525_, Potions.f_43601_);
        m_43513_(Potions.f_43599_, Items.f_42451_, Potions.f_43600_);
        m_43513_(Potions.f_43599_, Items.f_42588_, Potions.f_43602_);
    }

    private static void m_43513_(Potion from, Item ingredient, Potion to) {
        f_43494_.add(new Mix(from, ingredient, to));
    }
}
