// Stand-in for Minecraft's TextColor (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.network.chat;

public class TextColor {
}
