// Stand-in for Minecraft's WeightedRandom (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.util.random;

public class WeightedRandom {
}
