/*
 * A MobEffect with a protected constructor and no overrides, so it adds nothing beyond MobEffect's
 * own behavior.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BasicAttributeEffect extends MobEffect {
    protected BasicAttributeEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

}
