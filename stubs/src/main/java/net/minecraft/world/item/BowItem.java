// Stand-in for Minecraft's BowItem (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item;

public class BowItem extends Item {
    public BowItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }
}
