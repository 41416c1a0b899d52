/*
 * Client-only Forge handlers that change the local player's view and movement while certain
 * effects are active. onCameraAngles runs on each camera-angle computation. When the player has
 * the effect held in SimpleDifficultyConfig.intoxicated and m_91104_ is false, it advances two
 * sine phases and shifts the player's two values through m_146926_ and m_146922_. The static
 * fields carry this sway state from frame to frame. PMovementEvent, on each movement-input update,
 * inverts two input values and rewrites two others while PERPLEXITY is active; the two handlers
 * share no state.
 */
package com.dorlarel.simpledifficultyreforged.events;

import com.dorlarel.simpledifficultyreforged.SimpleDifficultyConfig;
import com.dorlarel.simpledifficultyreforged.effects.SimpleDifficultyEffects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.Input;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "simple_difficulty", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class CameraEvents {
    /**
     * Offsets applied on the previous frame; subtracting them means each frame adds only the
     * change, so the player's values are not pushed by the whole offset again every frame.
     */
    static float PREV_X_SWAY = 0F;
    static float PREV_Y_SWAY = 0F;

    static float X_SWAY_SPEED = 0F;
    static float Y_SWAY_SPEED = 0F;
    static float X_SWAY_PHASE = 0F;
    static float Y_SWAY_PHASE = 0F;

    static float TIME_SINCE_NEW_SWAY = 0F;

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;
        var player = mc.f_91074_;
        if (!player.m_21023_(SimpleDifficultyConfig.intoxicated)) return;

        if (mc.m_91104_()) return;

        float frameTime = mc.m_91297_();

        float factor = 10F;

        // Pick new random sway speeds periodically
        if (TIME_SINCE_NEW_SWAY > 100F || X_SWAY_SPEED == 0 || Y_SWAY_SPEED == 0) {
            TIME_SINCE_NEW_SWAY = 0F;
            // Each speed lands in [0.005, 0.009); at 0.005 a full sine cycle needs 200 units of
            // frameTime, so a new speed is picked about halfway through it. The phases are kept,
            // so the offset carries on without restarting.
            X_SWAY_SPEED = (float) ((Math.random() * 0.002F + 0.0025F) * 2);
            Y_SWAY_SPEED = (float) ((Math.random() * 0.002F + 0.0025F) * 2);
        }
        TIME_SINCE_NEW_SWAY += frameTime;

        X_SWAY_PHASE += 2 * Math.PI * frameTime * X_SWAY_SPEED;
        Y_SWAY_PHASE += 2 * Math.PI * frameTime * Y_SWAY_SPEED;

        float xOffs = (float) (Math.sin(X_SWAY_PHASE) * factor);
        // xOffs stays within ±10; the bracket sums to at most 3 in size, so yOffs stays within
        // ±90.
        float yOffs = (float) ((Math.sin(Y_SWAY_PHASE) + Math.cos(Y_SWAY_PHASE / 4F) * 2F) * factor * 3F);

        // Apply only the change since the previous frame's offset
        player.m_146926_(player.m_146909_() + xOffs - PREV_X_SWAY);
        player.m_146922_(player.m_146908_() + yOffs - PREV_Y_SWAY);

        PREV_X_SWAY = xOffs;
        PREV_Y_SWAY = yOffs;
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void PMovementEvent(MovementInputUpdateEvent e) {
        Input input = e.getInput();
        Minecraft MC = Minecraft.m_91087_();
        if (e.getEntity().m_21023_(SimpleDifficultyEffects.PERPLEXITY.get())) {
            // Multiplying by -1 flips the sign (1.0 becomes -1.0, zero stays zero).
            input.f_108567_ *= -1.0F;
            input.f_108566_ *= -1.0F;
            input.f_108572_ = MC.f_91066_.f_92090_.m_90857_();
            input.f_108573_ = MC.f_91066_.f_92089_.m_90857_();
        }
    }
}
