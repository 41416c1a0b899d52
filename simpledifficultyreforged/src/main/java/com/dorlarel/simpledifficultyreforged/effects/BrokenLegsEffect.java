/*
 * Applies a fixed +0.5 ADDITION modifier to a player's Forge step height attribute while the
 * amplifier is 2 or more, and takes it off below that and in m_6386_. The modifier and its UUID
 * are static constants, so the same modifier is used for every add, check and removal. Entities
 * that are not players are skipped in both methods.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeMod;

public class BrokenLegsEffect extends MobEffect {
    public static final UUID STEP_UUID = UUID.fromString("e50cee42-9c99-4049-990c-e2133806708f");
    public static final AttributeModifier STEP_MODIFIER = new AttributeModifier(STEP_UUID, "broken_legs", 0.5, AttributeModifier.Operation.ADDITION);
    protected BrokenLegsEffect() {
        super(MobEffectCategory.HARMFUL, 0xFFE1B7);
    }

    @Override
    public void m_6742_(LivingEntity livingEntity, int amp) {
        if(livingEntity instanceof Player player){
            AttributeInstance step = player.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get());
            // Extra step height is only granted from amplifier 2 upwards
            if(amp >= 2 && !step.m_22109_(STEP_MODIFIER)){
                step.m_22118_(STEP_MODIFIER);
            }else if(amp < 2){
                step.m_22130_(STEP_MODIFIER);
            }
        }
    }

    @Override
    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMap, int amp) {
        super.m_6386_(livingEntity, attributeMap, amp);
        if(livingEntity instanceof Player player){
            AttributeInstance step = player.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get());
            // Guarded by m_22109_, so m_22130_ runs only when the modifier is present. This call
            // comes after the super call.
            if(step.m_22109_(STEP_MODIFIER)) {
                step.m_22130_(STEP_MODIFIER);
            }
        }
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
