// Stand-in for Minecraft's RandomSource (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.util;

public interface RandomSource {
}
