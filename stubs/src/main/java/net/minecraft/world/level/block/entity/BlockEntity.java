// Stand-in for Minecraft's BlockEntity (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public class BlockEntity extends CapabilityProvider<BlockEntity> {
    @Nullable
    protected Level f_58857_;
    protected final BlockPos f_58858_;

    public BlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntity.class);
        this.f_58858_ = pos;
        gatherCapabilities();
    }

    public BlockPos m_58899_() { return f_58858_; }
    @Nullable
    public Level m_58904_() { return f_58857_; }
    public void m_142339_(Level level) { this.f_58857_ = level; }

    // Host: the level tick calls it (the game: the block's ticker).
    public void tick() {}

    public void m_142466_(CompoundTag tag) {}
    protected void m_183515_(CompoundTag tag) {}

    public CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }
}
