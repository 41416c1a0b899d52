// Stand-in for Cold Sweat's TempModifier (that mod is not served here): only what Simple Difficulty calls.
package com.momosoftworks.coldsweat.api.temperature.modifier;

import com.google.common.base.Function;
import com.momosoftworks.coldsweat.api.util.Temperature;
import net.minecraft.world.entity.LivingEntity;

public abstract class TempModifier {
    protected abstract Function<Double, Double> calculate(LivingEntity entity, Temperature.Trait trait);

    public double apply(LivingEntity entity, Temperature.Trait trait, double temp) {
        return calculate(entity, trait).apply(temp);
    }
}
