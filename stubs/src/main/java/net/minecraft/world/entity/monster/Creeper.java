// Stand-in for Minecraft's Creeper (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity.monster;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {
    private boolean powered;
    private boolean ignited;
    private int swell;

    public Creeper(EntityType<? extends Creeper> type, Level level) {
        super(type, level);
    }

    public boolean m_7090_() { return powered; }

    @Override
    public void m_8038_(ServerLevel level, LightningBolt bolt) {
        super.m_8038_(level, bolt);
        powered = true;
    }

    public void m_32312_() { ignited = true; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (ignited && ++swell >= 30) m_32315_();
    }

    /**
     * Unlike the game, no cloud of the creeper's active effects is left after the blast.
     */
    private void m_32315_() {
        if (!level.m_5776_()) {
            level.m_254849_(this, m_20185_(), m_20186_(), m_20189_(), 3.0F * (powered ? 2.0F : 1.0F), Level.ExplosionInteraction.MOB);
            m_146870_();
        }
    }
}
