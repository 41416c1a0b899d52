// Stand-in for Minecraft's EnchantmentCategory (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public enum EnchantmentCategory {
    ARMOR {
        public boolean m_7454_(Item item) { return item instanceof ArmorItem; }
    },
    WEAPON {
        public boolean m_7454_(Item item) { return item instanceof SwordItem; }
    },
    DIGGER {
        public boolean m_7454_(Item item) { return item instanceof DiggerItem; }
    },
    BREAKABLE {
        public boolean m_7454_(Item item) { return item.m_41465_(); }
    };

    public abstract boolean m_7454_(Item item);
}
