// Stand-in for Minecraft's ResultContainer (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class ResultContainer implements Container {
    private ItemStack item = ItemStack.f_41583_;

    public int m_6643_() { return 1; }
    public ItemStack m_8020_(int slot) { return item; }
    public void m_6836_(int slot, ItemStack stack) { item = stack; }
}
