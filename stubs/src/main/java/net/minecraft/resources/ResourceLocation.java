// Stand-in for Minecraft's ResourceLocation (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.resources;

public class ResourceLocation {
}
