// Stand-in for Enhanced Visuals' HeartbeatHandler (that mod is not served here): heartbeats below 30% health (HeartbeatHandlerMixin hooks it).
package team.creative.enhancedvisuals.common.handler;

import net.minecraft.world.entity.player.Player;

public class HeartbeatHandler {
    public int bufferTicks;
    public float beat;

    public void tick(Player player) {
        if (bufferTicks > 0) {
            bufferTicks--;
        } else if (shouldHeartbeatTrigger(player)) {
            beat = getIntensity(player);
            resetBufferTicks(player);
        } else {
            beat = 0;
        }
    }

    // HeartbeatHandlerMixin swaps the first float stored here and the second return of the two methods below.
    public void resetBufferTicks(Player player) {
        float ratio = player.m_21223_() / player.m_21233_();
        bufferTicks = (int) (ratio * 100) + 10;
    }

    public float getIntensity(Player player) {
        if (!player.m_6084_()) return 0;
        return 0.3F - player.m_21223_() / player.m_21233_();
    }

    public boolean shouldHeartbeatTrigger(Player player) {
        if (!player.m_6084_()) return false;
        return player.m_21223_() / player.m_21233_() < 0.3F;
    }
}
