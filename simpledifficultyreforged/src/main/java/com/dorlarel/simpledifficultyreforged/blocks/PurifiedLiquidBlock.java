package com.dorlarel.simpledifficultyreforged.blocks;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;

/**
 * The block form of purified water. It behaves as any liquid block of its fluid; drinking and
 * filling canteens tell it apart through the fluid type.
 */
public class PurifiedLiquidBlock extends LiquidBlock {
    public PurifiedLiquidBlock(FlowingFluid fluid, BlockBehaviour.Properties properties) {
        super(fluid, properties);
    }
}
