// Stand-in for Minecraft's OverlayTexture (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int f_118083_ = 10 << 16;
}
