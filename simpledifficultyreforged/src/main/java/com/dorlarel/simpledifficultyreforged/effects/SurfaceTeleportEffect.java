/*
 * Sets a living entity's height to the top of its own X/Z column, then plays one sound event
 * twice: once through the level and once from the entity. m_6584_ answers true for every duration
 * and amplifier.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.levelgen.Heightmap;

public class SurfaceTeleportEffect extends MobEffect {

    public SurfaceTeleportEffect() {
        super(MobEffectCategory.NEUTRAL, 0xFF99);
    }

    @Override
    public boolean m_8093_() {
        return true;
    }

    @Override
    public void m_19461_(@Nullable Entity pSource, @Nullable Entity pIndirectSource, LivingEntity pLivingEntity, int pAmplifier, double pHealth) {
        double x = pLivingEntity.m_20185_();
        double z = pLivingEntity.m_20189_();
        // Only the height changes: X and Z are kept, and Y comes from the WORLD_SURFACE heightmap
        // at the entity's column (floored, so negative coordinates pick their own column).
        double surfaceY = pLivingEntity.m_9236_().m_6924_(Heightmap.Types.WORLD_SURFACE, (int) Math.floor(x), (int) Math.floor(z));
        pLivingEntity.m_6021_(x, surfaceY, z);

        SoundEvent soundevent = SoundEvents.f_11852_;
        // The Y here is read after the move, so the level-wide sound plays at the new height
        // rather than the old one.
        pLivingEntity.m_9236_().m_6263_(null, x, pLivingEntity.m_20186_(), z, soundevent, SoundSource.PLAYERS, 1.0F, 1.0F);
        pLivingEntity.m_5496_(soundevent, 1.0F, 1.0F);
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
