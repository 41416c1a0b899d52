// Stand-in for Minecraft's FriendlyByteBuf (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.network;

public class FriendlyByteBuf {
}
