// Stand-in for Trinkets and Baubles' DragonCapability (that mod is not served here): the dragon race of a player (DragonCapabilityMixin hooks it).
package com.jinqinxixi.trinketsandbaubles.capability.impl;

import com.jinqinxixi.trinketsandbaubles.capability.api.IDragonCapability;
import com.jinqinxixi.trinketsandbaubles.capability.base.AbstractRaceCapability;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;

public class DragonCapability extends AbstractRaceCapability implements IDragonCapability {
    public DragonCapability(Player player) {
        super(player);
    }

    public void onTick() {
        if (!active) return;
        player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 40, 0));
    }

    @Override
    public void setActive(boolean active) {
        super.setActive(active);
    }
}
