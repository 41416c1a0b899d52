// Stand-in for Minecraft's BlockGetter (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public interface BlockGetter {
    BlockState m_8055_(BlockPos pos);

    FluidState m_6425_(BlockPos pos);

    BlockEntity m_7702_(BlockPos pos);

    /** Walks the ray in small steps; the first block whose shape (or picked fluid) contains the point is hit. */
    default BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.m_45702_();
        Vec3 to = context.m_45693_();
        Vec3 delta = to.m_82546_(from);
        int steps = (int) Math.ceil(delta.m_82553_() / 0.01) + 1;
        BlockPos last = BlockPos.m_274561_(from.f_82479_, from.f_82480_, from.f_82481_);
        for (int i = 0; i <= steps; i++) {
            Vec3 point = from.m_82549_(delta.m_82490_((double) i / steps));
            BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
            // The state's shape is used whatever block mode the context asks for, and its single
            // box stands for the whole shape.
            var shape = m_8055_(pos).m_60808_(this, pos);
            double x = point.f_82479_ - pos.m_123341_(), y = point.f_82480_ - pos.m_123342_(), z = point.f_82481_ - pos.m_123343_();
            boolean inShape = x >= shape.minX && x <= shape.maxX && y >= shape.minY && y <= shape.maxY && z >= shape.minZ && z <= shape.maxZ;
            if (inShape || context.fluid().m_45732_(m_6425_(pos)))
                return new BlockHitResult(point, face(last, pos, delta), pos, false);
            last = pos;
        }
        // A miss always reports UP, where the game gives the face nearest the reversed ray.
        return BlockHitResult.m_82426_(to, Direction.UP, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
    }

    private static Direction face(BlockPos last, BlockPos pos, Vec3 delta) {
        if (last.m_123342_() != pos.m_123342_() || last.equals(pos) && Math.abs(delta.f_82480_) >= Math.max(Math.abs(delta.f_82479_), Math.abs(delta.f_82481_)))
            return delta.f_82480_ > 0 ? Direction.DOWN : Direction.UP;
        if (last.m_123341_() != pos.m_123341_())
            return delta.f_82479_ > 0 ? Direction.WEST : Direction.EAST;
        return delta.f_82481_ > 0 ? Direction.NORTH : Direction.SOUTH;
    }
}
