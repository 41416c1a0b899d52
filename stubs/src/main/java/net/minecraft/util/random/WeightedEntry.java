// Stand-in for Minecraft's WeightedEntry (the game is not rebuilt here): the weight WeightedRandom reads.
package net.minecraft.util.random;

public interface WeightedEntry {
    int weight();
}
