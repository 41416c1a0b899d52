/*
 * Replaces the thirst HUD overlay's enableAlpha routine so that the overlay is tinted green while
 * the local player has the THIRSTY effect and drawn untinted otherwise.
 */
package com.dorlarel.simpledifficultyreforged.mixin;

import com.dorlarel.simpledifficultyreforged.effects.SimpleDifficultyEffects;
import com.mojang.blaze3d.systems.RenderSystem;

import dev.ghen.thirst.foundation.gui.appleskin.HUDOverlayHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HUDOverlayHandler.class)
public class HUDOverlayHandlerMixin {

    @Inject(method = "enableAlpha", at = @At("HEAD"), cancellable = true, remap = false)
    private static void addThirstEffect(float alpha, CallbackInfo ci) {
        Minecraft minecraft = Minecraft.m_91087_();
        Player player = minecraft.f_91074_;
        // Blending and the blend function are set here because the original body never runs after
        // the cancel below.
        RenderSystem.enableBlend();
        if (player != null && player.m_21023_(SimpleDifficultyEffects.THIRSTY.get())) {
            RenderSystem.setShaderColor(0.0F, 1.0F, 0.0F, alpha);
        }else{
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha);
        }
        RenderSystem.blendFunc(770, 771);
        // Cancelling at HEAD skips the original method entirely, so anything it must do has to be
        // repeated above.
        ci.cancel();

    }
}
