/*
 * Defines four tool tiers with their harvest level, durability, speed, damage bonus, enchantment
 * value and repair ingredient, and each getter just returns its field. The repair ingredient
 * supplier is wrapped so that it runs on the first m_6282_ call and not while the enum loads. This
 * lets bronze and steel resolve their ingredient from item tags later.
 */
package com.dorlarel.simpledifficultyreforged.items;

import java.util.function.Supplier;

import net.minecraft.util.LazyLoadedValue;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public enum CustomMaterialTiers implements Tier {
    /**
     * Arguments run in the order level, uses, speed, damage, enchantment value and repair
     * supplier, so BRONZE is level 2 with 320 uses.
     */
    FLINT(0, 60, 2.5F, 0.5F, 0, () -> Ingredient.m_43929_(Items.f_42484_)),
    COPPER(1, 105, 4.0F, 1, 8, () -> Ingredient.m_43929_(Items.f_151052_)),
    BRONZE(2, 320, 5.75F, 2F, 12, () -> Ingredient.m_204132_(SimpleDifficultyTags.BRONZE_INGOT)),
    STEEL(3, 480, 6.5F, 2.5F, 14, () -> Ingredient.m_204132_(SimpleDifficultyTags.STEEL_INGOT));

    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantmentValue;
    /**
     * Computed once on first access and then cached for later calls.
     */
    private final LazyLoadedValue<Ingredient> repairIngredient;

    CustomMaterialTiers(int level, int uses, float speed, float damage, int enchantmentValue, Supplier<Ingredient> repairIngredientSupplier) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
        this.repairIngredient = new LazyLoadedValue<>(repairIngredientSupplier);
    }

    @Override
    public int m_6609_() {
        return uses;
    }

    @Override
    public float m_6624_() {
        return speed;
    }

    @Override
    public float m_6631_() {
        return damage;
    }

    @Override
    public int m_6604_() {
        return level;
    }

    @Override
    public int m_6601_() {
        return enchantmentValue;
    }

    @Override
    public Ingredient m_6282_() {
        return repairIngredient.m_13971_();
    }
}
