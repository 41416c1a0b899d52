// Stand-in for Minecraft's ItemBlockRenderTypes (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.client.renderer;

public class ItemBlockRenderTypes {
}
