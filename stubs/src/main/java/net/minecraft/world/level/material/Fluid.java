// Stand-in for Minecraft's Fluid (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Fluid {
    private final FluidState defaultFluidState = new FluidState(this);

    public final FluidState m_76145_() { return defaultFluidState; }

    public abstract boolean m_7444_(FluidState state);

    protected abstract BlockState m_5804_(FluidState state);

    public abstract FluidType getFluidType();

    @Override
    public String toString() {
        return "Fluid{" + ForgeRegistries.FLUIDS.getKey(this) + "}";
    }
}
