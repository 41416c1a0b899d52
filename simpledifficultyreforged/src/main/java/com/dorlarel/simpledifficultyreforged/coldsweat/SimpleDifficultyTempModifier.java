/*
 * Offsets an entity's temperature through Cold Sweat, counting wool armour pieces as warming and
 * ice pieces as cooling; calculate sums the offset once and returns a function adding it to each
 * temperature passed in.
 */
package com.dorlarel.simpledifficultyreforged.coldsweat;

import com.dorlarel.simpledifficultyreforged.items.IceArmor;
import com.dorlarel.simpledifficultyreforged.items.WoolArmor;
import com.google.common.base.Function;
import com.momosoftworks.coldsweat.api.temperature.modifier.TempModifier;
import com.momosoftworks.coldsweat.api.util.Temperature;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SimpleDifficultyTempModifier extends TempModifier {
    @Override
    protected Function<Double, Double> calculate(LivingEntity entity, Temperature.Trait trait) {
        // Each worn wool piece warms by 0.25 and each ice piece cools by 0.25: a full wool set adds 1.
        double change = 0;
        for (ItemStack stack : entity.m_6168_()) {
            if (stack.m_41720_() instanceof WoolArmor) change += 0.25;
            if (stack.m_41720_() instanceof IceArmor) change -= 0.25;
        }
        // Copied to an effectively final local, since the returned lambda cannot capture the
        // reassigned change.
        double total = change;
        return temp -> temp + total;
    }

}
