package com.dorlarel.simpledifficultyreforged.effects;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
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
        double rnx = pLivingEntity.m_20185_();
        double rnz = pLivingEntity.m_20189_();
        // Only the height changes: X and Z are kept, and Y comes from the WORLD_SURFACE heightmap
        // at the entity's column (floored, so negative coordinates pick their own column).
        double rny = pLivingEntity.m_9236_().m_6924_(Heightmap.Types.WORLD_SURFACE, (int) Math.floor(rnx), (int) Math.floor(rnz));
        pLivingEntity.m_6021_(rnx, rny, rnz);

        SoundEvent soundevent = SoundEvents.f_11852_;
        // Casting null to Player selects which overload is called.
        pLivingEntity.m_9236_().m_6263_((Player) null, rnx, pLivingEntity.m_20186_(), rnz, soundevent, SoundSource.PLAYERS, 1.0F, 1.0F);
        pLivingEntity.m_5496_(soundevent, 1.0F, 1.0F);
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
