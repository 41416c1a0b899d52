/*
 * Beneficial effect with colour 15114239 and no behaviour beyond MobEffect's own.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MagicFocusEffect extends MobEffect {
    public MagicFocusEffect() {
        super(MobEffectCategory.BENEFICIAL, 15114239);
    }
}
