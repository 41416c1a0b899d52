/*
 * Defines a small decorative rock block that drops when its support goes away and that a player
 * picks up by right-clicking it. Its survival rule needs a full upward face on the block below,
 * and its outline is a 4-by-1-by-4 pixel pebble centred on the block.
 */
package com.dorlarel.simpledifficultyreforged.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LooseRockBlock extends Block {
    /**
     * Box from 6 to 10 on x and z and 0 to 1 in height, out of 16 units per block.
     */
    public static final VoxelShape SHAPE = m_49796_(6,0,6,10,1,10);
    public LooseRockBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56742_)
                .m_60978_(0.15F)
                .m_60910_()
                .m_60955_());
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // The break runs only on the server side. The true argument lets the block drop as an
        // item.
        if (!state.m_60710_(level, pos) && !level.f_46443_) {
            level.m_46961_(pos, true);
        }
    }


    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Right-clicking gives the player one rock. If the inventory cannot take it, the rock is
        // dropped at the player instead, and then the block is removed.
        ItemStack stack = new ItemStack(this);
        if(!pPlayer.m_150109_().m_36054_(stack)){
            pPlayer.m_36176_(stack, false);
        }
        pLevel.m_7471_(pPos,false);
        return InteractionResult.SUCCESS;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // 获取方块下方的方块状态
        BlockState stateUnder = level.m_8055_(pos.m_7495_());
        // 检查下方方块是否支持该方块的放置（例如，检查下方方块的上表面是否完整）
        return stateUnder.m_60783_(level, pos.m_7495_(), Direction.UP);
    }
    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public boolean m_48673_(BlockState pState) {
        return true;
    }
}
