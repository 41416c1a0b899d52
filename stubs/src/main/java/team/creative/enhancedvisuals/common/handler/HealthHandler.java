// Stand-in for Enhanced Visuals' HealthHandler (that mod is not served here): low-health blur (HealthHandlerMixin hooks tick).
package team.creative.enhancedvisuals.common.handler;

import net.minecraft.world.entity.player.Player;

public class HealthHandler {
    public float intensity;

    // HealthHandlerMixin swaps the first float stored here.
    public void tick(Player player) {
        float ratio = player.m_21223_() / player.m_21233_();
        intensity = ratio < 0.5F ? 1 - ratio * 2 : 0;
    }
}
