/*
 * Forces any player whose BROKEN_LEGS instance reports an m_19564_ value of 2 or more into the
 * swimming pose, then cancels the normal pose update.
 */
package com.dorlarel.simpledifficultyreforged.mixin;

import com.dorlarel.simpledifficultyreforged.effects.SimpleDifficultyEffects;

import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public class PlayerMixin {

    @Inject(method = "updatePlayerPose", at = @At("HEAD"), cancellable = true)
    private void forceCrawling(CallbackInfo ci) {
        Player player = (Player) (Object) this;

        if (player.m_21023_(SimpleDifficultyEffects.BROKEN_LEGS.get())
                && player.m_21124_(SimpleDifficultyEffects.BROKEN_LEGS.get()).m_19564_() >= 2) {
            player.m_20124_(Pose.SWIMMING);
            // Cancelling at HEAD keeps the vanilla pose logic from overriding the forced pose.
            ci.cancel();
        }
    }
}
