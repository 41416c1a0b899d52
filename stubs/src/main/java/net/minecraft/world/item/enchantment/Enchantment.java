// Stand-in for Minecraft's Enchantment (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

public class Enchantment {
    public final EnchantmentCategory f_44672_;
    private final Rarity rarity;
    private final int maxLevel;
    private final int minCost;
    private final int costPerLevel;
    private final int costSpread;
    private final boolean treasure;

    public Enchantment(Rarity rarity, EnchantmentCategory category, int maxLevel, int minCost, int costPerLevel, int costSpread, boolean treasure) {
        this.rarity = rarity;
        this.f_44672_ = category;
        this.maxLevel = maxLevel;
        this.minCost = minCost;
        this.costPerLevel = costPerLevel;
        this.costSpread = costSpread;
        this.treasure = treasure;
    }

    public Rarity m_44699_() { return rarity; }
    public int m_44702_() { return 1; }
    public int m_6586_() { return maxLevel; }
    public int m_6183_(int level) { return minCost + (level - 1) * costPerLevel; }
    public int m_6175_(int level) { return m_6183_(level) + costSpread; }
    public boolean m_6591_() { return treasure; }
    public boolean m_6592_() { return true; }
    /**
     * Only identity is checked; the game also asks both enchantments' own exclusion rules, which
     * never apply here.
     */
    public boolean m_44695_(Enchantment other) { return this != other; }
    public boolean canApplyAtEnchantingTable(ItemStack stack) { return stack.canApplyAtEnchantingTable(this); }
    public boolean isAllowedOnBooks() { return true; }

    public enum Rarity {
        COMMON(10), UNCOMMON(5), RARE(2), VERY_RARE(1);

        private final int weight;

        Rarity(int weight) { this.weight = weight; }

        public int m_44716_() { return weight; }
    }
}
