// Stand-in for Minecraft's Input (the game is not rebuilt here): the movement input the player's keys give each tick.
package net.minecraft.client.player;

import net.minecraft.client.Options;

public class Input {
    public float f_108566_;
    public float f_108567_;
    public boolean f_108572_;
    public boolean f_108573_;

    public void tick(Options o) {
        f_108567_ = (o.f_92085_.m_90857_() ? 1F : 0F) - (o.f_92087_.m_90857_() ? 1F : 0F);
        f_108566_ = (o.f_92086_.m_90857_() ? 1F : 0F) - (o.f_92088_.m_90857_() ? 1F : 0F);
        f_108572_ = o.f_92089_.m_90857_();
        f_108573_ = o.f_92090_.m_90857_();
    }
}
