/*
 * Ties three heartbeat decisions to one critical ratio when first-aid mode is on: the first float
 * stored in resetBufferTicks, the intensity from getIntensity, and whether shouldHeartbeatTrigger
 * fires. With the config off, each hook leaves the original value alone.
 */
package com.dorlarel.simpledifficultyreforged.mixin;

import com.dorlarel.simpledifficultyreforged.SimpleDifficultyConfig;
import com.dorlarel.simpledifficultyreforged.utils.EnhancedVisualsFirstAidHandler;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import team.creative.enhancedvisuals.common.handler.HeartbeatHandler;

@Mixin(HeartbeatHandler.class)
public class HeartbeatHandlerMixin {
    @ModifyVariable(method = "resetBufferTicks", at = @At(value = "STORE"), ordinal = 0, remap = false)
    private float replaceDamage(float original, Player player) {
        // A null player stores 0 whatever the config says.
        if (player == null) return 0;
        if(SimpleDifficultyConfig.isFirstAidOn) {
            original = EnhancedVisualsFirstAidHandler.getCriticalRatio(player);
        }
        return original;
    }

    @Inject(method = "getIntensity", at = @At(value = "RETURN", ordinal = 1), cancellable = true, remap = false)
    private void replaceintensity(Player player, CallbackInfoReturnable<Float> cir) {
        if (player == null) return;
        if(SimpleDifficultyConfig.isFirstAidOn) {
            // Only the second return point is replaced. Intensity is 0.3 minus the ratio, so a
            // ratio of 0.1 gives 0.2, and a ratio above 0.3 makes it negative.
            cir.setReturnValue(0.3F-EnhancedVisualsFirstAidHandler.getCriticalRatio(player));
        }
    }
    @Inject(method = "shouldHeartbeatTrigger", at = @At(value = "RETURN", ordinal = 1), cancellable = true, remap = false)
    private void replacebeat(Player player, CallbackInfoReturnable<Boolean> cir) {
        if (player == null) return;
        if(SimpleDifficultyConfig.isFirstAidOn) {
            // Uses the same 0.3 threshold as the intensity, so a beat fires exactly while that
            // intensity would be positive.
            cir.setReturnValue(EnhancedVisualsFirstAidHandler.getCriticalRatio(player) < 0.3F);
        }
    }

}
