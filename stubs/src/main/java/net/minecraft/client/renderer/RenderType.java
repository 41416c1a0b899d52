// Stand-in for Minecraft's RenderType (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.client.renderer;

public class RenderType {
}
