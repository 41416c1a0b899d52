// Stand-in for Minecraft's Witch (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;

public class Witch extends Monster {
    public Witch(EntityType<? extends Witch> type, Level level) {
        super(type, level);
    }

    /** performRangedAttack: picks a potion for the target and throws it. */
    public void m_6504_(LivingEntity target, float power) {
        Potion potion = Potions.f_43582_;
        if (target.m_21223_() >= 8.0F && !target.m_21023_(MobEffects.f_19614_)) potion = Potions.f_43584_;
        ThrownPotion thrown = new ThrownPotion(m_9236_(), this);
        thrown.m_37446_(PotionUtils.m_43549_(new ItemStack(Items.f_42736_), potion));
        m_9236_().m_7967_(thrown);
    }
}
