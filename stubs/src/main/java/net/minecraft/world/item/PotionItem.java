// Stand-in for Minecraft's PotionItem (the game is not rebuilt here): drinking applies the potion's effects.
package net.minecraft.world.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;

public class PotionItem extends Item {
    public PotionItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.m_5776_()) {
            for (MobEffectInstance effect : PotionUtils.m_43579_(stack).m_43488_()) {
                if (effect.m_19544_().m_8093_()) effect.m_19544_().m_19461_(entity, entity, entity, effect.m_19564_(), 1.0D);
                else entity.m_7292_(new MobEffectInstance(effect));
            }
        }
        if (!(entity instanceof Player player && player.m_150110_().f_35937_)) stack.m_41774_(1);
        // Minecraft also returns or adds a glass bottle and records the drink; this stub does
        // neither.
        return stack;
    }
}
