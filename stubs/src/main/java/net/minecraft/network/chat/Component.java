// Stand-in for Minecraft's Component (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.network.chat;

public interface Component {
}
