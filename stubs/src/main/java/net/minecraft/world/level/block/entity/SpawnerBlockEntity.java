// Stand-in for Minecraft's SpawnerBlockEntity (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.BaseSpawner;
import net.minecraft.world.level.block.state.BlockState;

public class SpawnerBlockEntity extends BlockEntity {
    private final BaseSpawner f_59786_ = new BaseSpawner();

    public SpawnerBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public BaseSpawner m_59801_() { return f_59786_; }

    @Override
    public void tick() {
        // Client levels never tick the spawner here; the game ticks it there too, for particles
        // and spin.
        if (f_58857_ instanceof ServerLevel level) f_59786_.m_151311_(level, f_58858_);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        f_59786_.m_151328_(f_58857_, f_58858_, tag);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        f_59786_.m_186381_(tag);
    }
}
