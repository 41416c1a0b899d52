// Stand-in for Minecraft's Direction (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.core;

public enum Direction {
}
