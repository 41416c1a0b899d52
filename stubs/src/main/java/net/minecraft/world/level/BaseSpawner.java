// Stand-in for Minecraft's BaseSpawner (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class BaseSpawner {
    private int f_45442_ = 20;
    private int f_45447_ = 200;
    private int f_45448_ = 800;
    private int f_45449_ = 4;
    private int f_45452_ = 16;
    private int f_45453_ = 4;
    private EntityType<?> type;

    public void m_253197_(EntityType<?> type, @Nullable Level level, RandomSource random, BlockPos pos) {
        this.type = type;
    }

    public boolean m_151343_(Level level, BlockPos pos) {
        for (Player player : level.m_6907_()) {
            if (player.m_6084_() && player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) < f_45452_ * f_45452_) return true;
        }
        return false;
    }

    public void m_151311_(ServerLevel level, BlockPos pos) {
        // Spectators count as nearby here; the game ignores them.
        if (!m_151343_(level, pos)) return;
        if (f_45442_ == -1) m_151350_(level, pos);
        if (f_45442_ > 0) {
            --f_45442_;
            return;
        }
        RandomSource random = level.m_213780_();
        for (int i = 0; i < f_45449_; ++i) {
            Entity entity = type == null ? null : type.m_20615_(level);
            if (entity == null) break;
            entity.m_6034_(pos.m_123341_() + (random.m_188500_() - random.m_188500_()) * f_45453_ + 0.5, pos.m_123342_() + random.m_188503_(3) - 1, pos.m_123343_() + (random.m_188500_() - random.m_188500_()) * f_45453_ + 0.5);
            if (!level.m_8860_(entity)) break;
        }
        // The delay resets even when nothing spawned, where the game retries on the next tick.
        m_151350_(level, pos);
    }

    private void m_151350_(Level level, BlockPos pos) {
        f_45442_ = f_45448_ <= f_45447_ ? f_45447_ : f_45447_ + level.m_213780_().m_188503_(f_45448_ - f_45447_);
    }

    /**
     * Entity data, range and crowd-limit keys are neither read nor written here, only these four
     * values.
     */
    public void m_151328_(@Nullable Level level, BlockPos pos, CompoundTag tag) {
        f_45442_ = tag.m_128448_("Delay");
        if (tag.m_128425_("MinSpawnDelay", 99)) {
            f_45447_ = tag.m_128448_("MinSpawnDelay");
            f_45448_ = tag.m_128448_("MaxSpawnDelay");
            f_45449_ = tag.m_128448_("SpawnCount");
        }
    }

    public CompoundTag m_186381_(CompoundTag tag) {
        tag.m_128376_("Delay", (short) f_45442_);
        tag.m_128376_("MinSpawnDelay", (short) f_45447_);
        tag.m_128376_("MaxSpawnDelay", (short) f_45448_);
        tag.m_128376_("SpawnCount", (short) f_45449_);
        return tag;
    }
}
