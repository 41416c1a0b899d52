// Stand-in for Minecraft's Mth (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.util;

public class Mth {
}
