// Stand-in for Minecraft's RenderType (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private static final RenderType TRANSLUCENT = new RenderType();

    public static RenderType m_110466_() {
        return TRANSLUCENT;
    }

    public static RenderType m_110452_(ResourceLocation texture) {
        return new RenderType();
    }
}
