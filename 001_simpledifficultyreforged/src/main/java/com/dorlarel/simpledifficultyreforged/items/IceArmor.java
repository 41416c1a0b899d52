package com.dorlarel.simpledifficultyreforged.items;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Ice is cold to wear; Cold Sweat's armour modifier counts it as cooling.
 * Its material: durability 6 per armour unit (helmet 11, chestplate 16, leggings 15, boots
 * 13 units), defence helmet 1, chestplate 3, leggings 2, boots 1, enchantability 10.
 */
public abstract class IceArmor extends ArmorItem {
    public static final ArmorMaterial MATERIAL = new ArmorMaterial() {
        public int m_266425_(ArmorItem.Type type) {
            return switch (type) {
                case HELMET -> 11 * 6;
                case CHESTPLATE -> 16 * 6;
                case LEGGINGS -> 15 * 6;
                case BOOTS -> 13 * 6;
            };
        }

        public int m_7366_(ArmorItem.Type type) {
            return switch (type) {
                case CHESTPLATE -> 3;
                case LEGGINGS -> 2;
                default -> 1;
            };
        }

        public int m_6646_() {
            return 10;
        }

        public SoundEvent m_7344_() {
            return SoundEvents.f_11675_;
        }

        public Ingredient m_6230_() {
            return Ingredient.m_43929_(SimpleDifficultyItems.ICE_CHUNK.get());
        }

        public String m_6082_() {
            return "simple_difficulty:ice";
        }

        public float m_6651_() {
            return 0.0F;
        }

        public float m_6649_() {
            return 0.0F;
        }
    };

    protected IceArmor(ArmorItem.Type type) {
        super(MATERIAL, type, new Item.Properties());
    }

    public static class Helmet extends IceArmor {
        public Helmet() {
            super(ArmorItem.Type.HELMET);
        }
    }

    public static class Chestplate extends IceArmor {
        public Chestplate() {
            super(ArmorItem.Type.CHESTPLATE);
        }
    }

    public static class Leggings extends IceArmor {
        public Leggings() {
            super(ArmorItem.Type.LEGGINGS);
        }
    }

    public static class Boots extends IceArmor {
        public Boots() {
            super(ArmorItem.Type.BOOTS);
        }
    }
}
