// Stand-in for Minecraft's SwordItem (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, properties);
    }
}
