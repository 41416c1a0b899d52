// Stand-in for Minecraft's LiquidBlock (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LiquidBlock extends Block {
    /** 0 is the source; 1..7 flowing. */
    public static final IntegerProperty f_54688_ = IntegerProperty.m_61631_("level", 0, 15);
    protected final FlowingFluid f_54689_;

    public LiquidBlock(FlowingFluid fluid, BlockBehaviour.Properties properties) {
        super(properties);
        this.f_54689_ = fluid;
        m_49959_(m_49966_().m_61124_(f_54688_, 0));
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Any nonzero level gives one flowing state here; in the game the flowing amount follows
        // the level, falling from 8.
        return state.m_61143_(f_54688_) == 0 ? f_54689_.m_5615_().m_76145_() : f_54689_.m_5613_().m_76145_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83040_(); }
}
