// Stand-in for Minecraft's Stat (the game is not rebuilt here): only what Simple Difficulty calls; a stat type and the thing it counts.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
