/*
 * Defines wool armour pieces that all share the WOOL material and fresh default item properties.
 * Each nested class fixes one slot and takes no arguments.
 */
package com.dorlarel.simpledifficultyreforged.items;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

/**
 * Wool keeps its wearer warm; Cold Sweat's armour modifier counts it as warming.
 */
public abstract class WoolArmor extends ArmorItem {
    /**
     * Only the slot varies between pieces; material and properties are the same for all four.
     */
    protected WoolArmor(ArmorItem.Type type) {
        super(CustomArmorMaterials.WOOL, type, new Item.Properties());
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
