// Stand-in for Minecraft's Fluids (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level.material;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fluids.FluidType;

public class Fluids {
    private static final FluidType EMPTY_TYPE = new FluidType(FluidType.Properties.create().descriptionId("block.minecraft.air"));
    private static final FluidType WATER_TYPE = new FluidType(FluidType.Properties.create().descriptionId("block.minecraft.water"));

    public static final Fluid f_76191_ = register("empty", new Fluid() {
        public boolean m_7444_(FluidState state) { return false; }

        protected BlockState m_5804_(FluidState state) { return Blocks.f_50016_.m_49966_(); }

        public FluidType getFluidType() { return EMPTY_TYPE; }
    });
    public static final FlowingFluid f_76192_ = register("flowing_water", new Water(false));
    public static final FlowingFluid f_76193_ = register("water", new Water(true));

    private static <T extends Fluid> T register(String name, T fluid) {
        ((MappedRegistry<Fluid>) BuiltInRegistries.f_257020_).register(new ResourceLocation(name), fluid);
        return fluid;
    }

    private static class Water extends FlowingFluid {
        private final boolean source;

        Water(boolean source) { this.source = source; }

        public Fluid m_5613_() { return f_76192_; }

        public Fluid m_5615_() { return f_76193_; }

        public boolean m_7444_(FluidState state) { return source; }

        /**
         * Any flowing state becomes level 1 here, as these fluid states hold no amount; the game
         * derives the level from amount and falling.
         */
        protected BlockState m_5804_(FluidState state) { return Blocks.f_49990_.m_49966_().m_61124_(LiquidBlock.f_54688_, source ? 0 : 1); }

        public FluidType getFluidType() { return WATER_TYPE; }
    }
}
