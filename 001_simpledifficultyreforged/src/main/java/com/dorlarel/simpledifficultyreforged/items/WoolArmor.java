package com.dorlarel.simpledifficultyreforged.items;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Wool keeps its wearer warm; Cold Sweat's armour modifier counts it as warming.
 * Its material: durability 4 per armour unit (helmet 11, chestplate 16, leggings 15, boots
 * 13 units), defence helmet 1, chestplate 2, leggings 1, boots 1, enchantability 12.
 */
public abstract class WoolArmor extends ArmorItem {
    public static final ArmorMaterial MATERIAL = new ArmorMaterial() {
        public int m_266425_(ArmorItem.Type type) {
            return switch (type) {
                case HELMET -> 11 * 4;
                case CHESTPLATE -> 16 * 4;
                case LEGGINGS -> 15 * 4;
                case BOOTS -> 13 * 4;
            };
        }

        public int m_7366_(ArmorItem.Type type) {
            return switch (type) {
                case CHESTPLATE -> 2;
                case LEGGINGS -> 1;
                default -> 1;
            };
        }

        public int m_6646_() {
            return 12;
        }

        public SoundEvent m_7344_() {
            return SoundEvents.f_11678_;
        }

        public Ingredient m_6230_() {
            return Ingredient.m_43929_(Items.f_41863_);
        }

        public String m_6082_() {
            return "simple_difficulty:wool";
        }

        public float m_6651_() {
            return 0.0F;
        }

        public float m_6649_() {
            return 0.0F;
        }
    };

    protected WoolArmor(ArmorItem.Type type) {
        super(MATERIAL, type, new Item.Properties());
    }

    public static class Helmet extends WoolArmor {
        public Helmet() {
            super(ArmorItem.Type.HELMET);
        }
    }

    public static class Chestplate extends WoolArmor {
        public Chestplate() {
            super(ArmorItem.Type.CHESTPLATE);
        }
    }

    public static class Leggings extends WoolArmor {
        public Leggings() {
            super(ArmorItem.Type.LEGGINGS);
        }
    }

    public static class Boots extends WoolArmor {
        public Boots() {
            super(ArmorItem.Type.BOOTS);
        }
    }
}
