// Stand-in for Minecraft's ChatFormatting (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft;

public enum ChatFormatting {
    DARK_RED, GOLD, WHITE
}
