// Stand-in for Minecraft's ItemBlockRenderTypes (the game is not rebuilt here): only what Simple Difficulty calls; nothing is drawn here.
package net.minecraft.client.renderer;

import net.minecraft.world.level.material.Fluid;

public class ItemBlockRenderTypes {
    public static void setRenderLayer(Fluid fluid, RenderType type) {
    }
}
