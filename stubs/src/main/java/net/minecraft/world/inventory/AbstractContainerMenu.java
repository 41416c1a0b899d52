// Stand-in for Minecraft's AbstractContainerMenu (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public abstract class AbstractContainerMenu {
    /** slotsChanged */
    public void m_6199_(Container container) {
    }
}
