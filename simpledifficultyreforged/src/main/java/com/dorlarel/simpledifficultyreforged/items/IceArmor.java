/*
 * Ice armour items: the abstract base fixes the ICE material and default properties, and each
 * nested class passes one slot, so every piece is an IceArmor the temperature modifier's
 * instanceof check counts.
 */
package com.dorlarel.simpledifficultyreforged.items;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

/**
 * Ice is cold to wear; Cold Sweat's armour modifier counts it as cooling.
 */
public abstract class IceArmor extends ArmorItem {
    /**
     * Protected so only the slot subclasses create pieces.
     */
    protected IceArmor(ArmorItem.Type type) {
        super(CustomArmorMaterials.ICE, type, new Item.Properties());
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
