/*
 * A Cold Sweat modifier that caps the temperature at 0. For example, 1.5 becomes 0, while -2
 * passes through unchanged.
 */
package com.dorlarel.simpledifficultyreforged.coldsweat;

import com.google.common.base.Function;
import com.momosoftworks.coldsweat.api.temperature.modifier.TempModifier;
import com.momosoftworks.coldsweat.api.util.Temperature;

import net.minecraft.world.entity.LivingEntity;

public class FireDragonTempModifier extends TempModifier {
    @Override
    protected Function<Double, Double> calculate(LivingEntity entity, Temperature.Trait trait) {

        return temp->Math.min(temp,0);
    }

}
