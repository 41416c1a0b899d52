// Stand-in for Minecraft's CombatTracker (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.damagesource;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CombatTracker {
    private final LivingEntity mob;
    private DamageSource lastSource;

    public CombatTracker(LivingEntity mob) { this.mob = mob; }

    public void m_289194_(DamageSource source) { lastSource = source; }

    public Component m_19293_() {
        if (lastSource == null) return Component.m_237110_("death.attack.generic", name(mob));
        Entity killer = lastSource.m_7639_();
        String key = "death.attack." + lastSource.m_19385_();
        return killer == null ? Component.m_237110_(key, name(mob)) : Component.m_237110_(key + ".player", name(mob), name(killer));
    }

    /**
     * Uses the type's name, where Minecraft shows each entity's display name, such as a custom or
     * player name.
     */
    private static Component name(Entity entity) { return Component.m_237115_(entity.m_6095_().m_20675_()); }
}
