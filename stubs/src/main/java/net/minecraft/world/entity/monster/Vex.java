// Stand-in for Minecraft's Vex (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Vex extends Monster {
    public Vex(EntityType<? extends Vex> type, Level level) {
        super(type, level);
    }

    private BlockPos boundOrigin;
    private boolean hasLimitedLife;
    private int limitedLifeTicks;

    public BlockPos m_34027_() { return boundOrigin; }

    public void m_34033_(BlockPos pos) { boundOrigin = pos; }

    public void m_33987_(int ticks) {
        hasLimitedLife = true;
        limitedLifeTicks = ticks;
    }

    // Past its life it loses 1 health a second (the game's source is starve; generic here).
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (hasLimitedLife && --limitedLifeTicks <= 0) {
            limitedLifeTicks = 20;
            m_6469_(m_269291_().m_269264_(), 1.0F);
        }
    }
}
