/*
 * Overwrites the thirst mod's purity effect routine. One random roll per drink is checked against
 * the two configured percentages for purity levels 0 to 3, possibly applying THIRSTY and PARASITES
 * for 600 ticks each. The return value tells the caller whether thirst should still be restored.
 */
package com.dorlarel.simpledifficultyreforged.mixin;

import com.dorlarel.simpledifficultyreforged.effects.SimpleDifficultyEffects;

import dev.ghen.thirst.content.purity.WaterPurity;
import dev.ghen.thirst.foundation.config.CommonConfig;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Debug(export = true)
@Mixin(WaterPurity.class)
public class WaterPurityMixin {
        /**
         * @reason Modifies the chances and effects of drinking dirty water
         */
        @Overwrite(
                remap = false
        )
        public static boolean givePurityEffects(Player player, int purity) {
            // Stays true unless the parasite check passes; a purity outside 0 to 3 matches no case
            // and leaves it true.
            boolean shouldRegenerate = true;
            RandomSource random = player.m_217043_();
            // The same roll feeds both checks in a case, so when the nausea percentage is at or
            // below the poison percentage, getting THIRSTY always means getting PARASITES too.
            float chance = random.m_188501_();

            switch(purity) {
                case 0 -> {
                    // Percentages are integers scaled by 0.01, so a config value of 30 gives
                    // THIRSTY when the roll is below 0.3. The check is strict here but inclusive
                    // for parasites, so at 0 percent THIRSTY never fires while a roll of exactly 0
                    // still gives parasites.
                    if (chance < ((Number) CommonConfig.DIRTY_NAUSEA_PERCENTAGE.get()).intValue() * 0.01F && player instanceof ServerPlayer) {
                    player.m_7292_(new MobEffectInstance(SimpleDifficultyEffects.THIRSTY.get(), 600, 0));
                    }

                    if (chance <= ((Number) CommonConfig.DIRTY_POISON_PERCENTAGE.get()).intValue() * 0.01F){
                        if (player instanceof ServerPlayer){
                            player.m_7292_(new MobEffectInstance(SimpleDifficultyEffects.PARASITES.get(), 600, 0));
                        }
                        // A passing parasite roll blocks regeneration even when the player is not
                        // a ServerPlayer and no effect was applied.
                        shouldRegenerate = false;
                    }
                }
                // Levels 1 to 3 repeat the level 0 pattern, each with its own pair of config
                // percentages.
                case 1 -> {
                    if (chance < ((Number) CommonConfig.SLIGHTLY_DIRTY_NAUSEA_PERCENTAGE.get()).intValue() * 0.01F && player instanceof ServerPlayer) {
                        player.m_7292_(new MobEffectInstance(SimpleDifficultyEffects.THIRSTY.get(), 600, 0));
                    }

                    if (chance <= ((Number) CommonConfig.SLIGHTLY_DIRTY_POISON_PERCENTAGE.get()).intValue() * 0.01F){
                        if (player instanceof ServerPlayer){
                            player.m_7292_(new MobEffectInstance(SimpleDifficultyEffects.PARASITES.get(), 600, 0));
                        }
                        shouldRegenerate = false;
                    }
                }

                case 2 -> {
                    if (chance < ((Number) CommonConfig.ACCEPTABLE_NAUSEA_PERCENTAGE.get()).intValue() * 0.01F && player instanceof ServerPlayer) {
                        player.m_7292_(new MobEffectInstance(SimpleDifficultyEffects.THIRSTY.get(), 600, 0));
                    }

                    if (chance <= ((Number) CommonConfig.ACCEPTABLE_POISON_PERCENTAGE.get()).intValue() * 0.01F){
                        if (player instanceof ServerPlayer){
                            player.m_7292_(new MobEffectInstance(SimpleDifficultyEffects.PARASITES.get(), 600, 0));
                        }
                        shouldRegenerate = false;
                    }
                }

                case 3 -> {
                    if (chance < ((Number) CommonConfig.PURIFIED_NAUSEA_PERCENTAGE.get()).intValue() * 0.01F && player instanceof ServerPlayer){
                        player.m_7292_(new MobEffectInstance(SimpleDifficultyEffects.THIRSTY.get(), 600, 0));
                    }

                    if (chance <= ((Number) CommonConfig.PURIFIED_POISON_PERCENTAGE.get()).intValue() * 0.01F){
                        if (player instanceof ServerPlayer){
                            player.m_7292_(new MobEffectInstance(SimpleDifficultyEffects.PARASITES.get(), 600, 0));
                        }
                        shouldRegenerate = false;
                    }
                }
            }

            // When QUENCH_THIRST_WHEN_DEBUFFED is set, this returns true whatever the rolls were.
            return shouldRegenerate || CommonConfig.QUENCH_THIRST_WHEN_DEBUFFED.get();

        }
}
