/*
 * Armour materials for the wool and ice sets; each constant keeps its values in fields, and the
 * per-type methods index arrays by the armour type's ordinal, so every array must keep helmet,
 * chestplate, leggings, boots order.
 */
package com.dorlarel.simpledifficultyreforged.items;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.LazyLoadedValue;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Armour materials. Constructor arguments in order are the name, durability per armour unit
 * (helmet 11, chestplate 16, leggings 15, boots 13 units), defence of helmet, chestplate,
 * leggings and boots, enchantment value, equip sound and the repair ingredient.
 */
public enum CustomArmorMaterials implements ArmorMaterial {
    WOOL("simple_difficulty:wool", 4, new int[]{1, 2, 1, 1}, 12, SoundEvents.f_11678_, () -> Ingredient.m_43929_(Items.f_41863_)),
    ICE("simple_difficulty:ice", 6, new int[]{1, 3, 2, 1}, 10, SoundEvents.f_11675_, () -> Ingredient.m_43929_(SimpleDifficultyItems.ICE_CHUNK.get()));

    private final String name;
    private final int durabilityMultiplier;
    private final int[] defense;
    private final int enchantmentValue;
    private final SoundEvent sound;
    /**
     * Deferring the supplier means ICE's lookup of the ice chunk item runs on the first repair
     * check, not when the enum initialises.
     */
    private final LazyLoadedValue<Ingredient> repairIngredient;

    CustomArmorMaterials(String name, int durabilityMultiplier, int[] defense, int enchantmentValue, SoundEvent sound, Supplier<Ingredient> repairIngredientSupplier) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.defense = defense;
        this.enchantmentValue = enchantmentValue;
        this.sound = sound;
        this.repairIngredient = new LazyLoadedValue<>(repairIngredientSupplier);
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // Base units times the multiplier: a wool chestplate gets 16 * 4 = 64 durability, ice
        // boots 13 * 6 = 78.
        return new int[]{11, 16, 15, 13}[type.ordinal()] * durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        // Same ordinal indexing as durability, so ice leggings give 2 defence and wool leggings 1.
        return defense[type.ordinal()];
    }

    @Override
    public int m_6646_() {
        return enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return sound;
    }

    @Override
    public Ingredient m_6230_() {
        return repairIngredient.m_13971_();
    }

    @Override
    public String m_6082_() {
        return name;
    }

    /**
     * This and the next float property are 0 for both materials.
     */
    @Override
    public float m_6651_() {
        return 0.0F;
    }

    @Override
    public float m_6649_() {
        return 0.0F;
    }
}
