// Stand-in for Minecraft's FlowingFluid (the game is not rebuilt here): only what Simple Difficulty calls; no flowing simulation.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
    public abstract Fluid m_5613_();

    public abstract Fluid m_5615_();
}
