/*
 * Changes the potion a witch throws in performRangedAttack. Unless it is Potions.f_43623_ or
 * f_43587_, a coin flip from the witch's random source swaps it for an entry picked uniformly from
 * witchPotionsThrowList.
 */
package com.dorlarel.simpledifficultyreforged.mixin;

import com.dorlarel.simpledifficultyreforged.SimpleDifficultyConfig;

import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(Witch.class)
public class WitchMixin {

    /**
     * Targets the first Potion local stored in the method, so the returned value is the one that
     * gets thrown.
     */
    @ModifyVariable(method = "performRangedAttack", at = @At(value = "STORE"), ordinal = 0)
    private Potion modifyPotion(Potion potion) {
        if (potion != Potions.f_43623_ && potion != Potions.f_43587_) {
            Witch instance = (Witch) (Object) this;
            if (instance.m_217043_().m_188499_()) {
                // With a list of four entries, for example, the index is a random int from 0 to 3.
                return SimpleDifficultyConfig.witchPotionsThrowList[instance.m_217043_().m_188503_(SimpleDifficultyConfig.witchPotionsThrowList.length)];
            }
        }
        return potion;
    }
}
