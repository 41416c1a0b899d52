/*
 * Rewrites the first float local stored in the visual-effects health handler's tick. When
 * first-aid mode is on, it holds the critical ratio computed for the player instead of its usual
 * value, and it becomes 0 when the player is null, whatever the config says.
 */
package com.dorlarel.simpledifficultyreforged.mixin;

import com.dorlarel.simpledifficultyreforged.SimpleDifficultyConfig;
import com.dorlarel.simpledifficultyreforged.utils.EnhancedVisualsFirstAidHandler;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import team.creative.enhancedvisuals.common.handler.HealthHandler;

@Mixin(HealthHandler.class)
public abstract class HealthHandlerMixin {

    @ModifyVariable(method = "tick", at = @At(value = "STORE"), ordinal = 0, remap = false)
    private float replaceDamage(float original, Player player) {
        if (player == null) return 0;
        if(SimpleDifficultyConfig.isFirstAidOn) {
            original = EnhancedVisualsFirstAidHandler.getCriticalRatio(player);
        }
        return original;
    }

}
