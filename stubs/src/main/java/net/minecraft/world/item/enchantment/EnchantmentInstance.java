// Stand-in for Minecraft's EnchantmentInstance (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.util.random.WeightedEntry;

public class EnchantmentInstance implements WeightedEntry {
    public final Enchantment f_44947_;
    public final int f_44948_;

    public EnchantmentInstance(Enchantment enchantment, int level) {
        this.f_44947_ = enchantment;
        this.f_44948_ = level;
    }

    public int weight() {
        return f_44947_.m_44699_().m_44716_();
    }
}
