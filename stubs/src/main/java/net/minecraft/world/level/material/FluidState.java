// Stand-in for Minecraft's FluidState (the game is not rebuilt here): only what Simple Difficulty calls; the fluid at a block, source or flowing.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fluids.FluidType;

public final class FluidState {
    private final Fluid fluid;

    FluidState(Fluid fluid) { this.fluid = fluid; }
    public boolean m_76178_() { return fluid == Fluids.f_76191_; }
    public boolean m_76170_() { return fluid.m_7444_(this); }
    public boolean m_205070_(TagKey<Fluid> tag) { return tag.contains(fluid); }
    public FluidType getFluidType() { return fluid.getFluidType(); }
    public BlockState m_76188_() { return fluid.m_5804_(this); }
}
