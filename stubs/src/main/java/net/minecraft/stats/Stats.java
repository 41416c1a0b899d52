// Stand-in for Minecraft's Stats (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.stats;

public class Stats {
}
