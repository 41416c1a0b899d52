// Stand-in for Minecraft's TextColor (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.network.chat;

public record TextColor(int value) {
    public static TextColor m_131266_(int rgb) { return new TextColor(rgb); }
}
