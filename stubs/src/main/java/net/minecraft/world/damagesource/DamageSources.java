// Stand-in for Minecraft's DamageSources (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DamageSources {
    private final Registry<DamageType> types;

    public DamageSources(Level level) {
        types = level.m_9598_().m_175515_(Registries.f_268580_);
    }

    private DamageSource source(ResourceKey<DamageType> key, LivingEntity attacker) {
        return new DamageSource(types.m_246971_(key), attacker);
    }

    /**
     * Each call builds a new source here, where Minecraft hands back one shared source for each of
     * these fixed types.
     */
    public DamageSource m_269387_() { return source(DamageTypes.f_268631_, null); }

    public DamageSource m_269548_() { return source(DamageTypes.f_268450_, null); }

    public DamageSource m_269264_() { return source(DamageTypes.f_268433_, null); }

    public DamageSource m_269425_() { return source(DamageTypes.f_268515_, null); }

    public DamageSource m_269374_(LivingEntity mob) { return source(DamageTypes.f_268464_, mob); }

    public DamageSource m_269075_(Player player) { return source(DamageTypes.f_268566_, player); }
}
