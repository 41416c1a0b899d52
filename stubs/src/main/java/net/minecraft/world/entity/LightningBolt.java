// Stand-in for Minecraft's LightningBolt (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;

public class LightningBolt extends Entity {
    private boolean visualOnly;
    private int life = 2;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    public void m_20874_(boolean visualOnly) { this.visualOnly = visualOnly; }

    /** Strikes the entities within 3 blocks on its first tick, then goes away. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (life-- == 2 && !visualOnly && level instanceof ServerLevel serverLevel) {
            for (Entity e : new ArrayList<>(level.entities())) {
                if (e != this && e.m_6084_() && Math.abs(e.m_20185_() - m_20185_()) <= 3 && Math.abs(e.m_20189_() - m_20189_()) <= 3
                        && e.m_20186_() >= m_20186_() - 3 && e.m_20186_() <= m_20186_() + 9
                        && !MinecraftForge.EVENT_BUS.post(new EntityStruckByLightningEvent(e, this))) e.m_8038_(serverLevel, this);
            }
        }
        if (life < 0) m_146870_();
    }
}
