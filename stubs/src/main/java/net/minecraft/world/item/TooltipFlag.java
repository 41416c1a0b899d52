// Stand-in for Minecraft's TooltipFlag (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag f_256752_ = () -> false;

    boolean m_7050_();
}
