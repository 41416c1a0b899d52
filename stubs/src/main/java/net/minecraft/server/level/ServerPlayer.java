// Stand-in for Minecraft's ServerPlayer (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.server.level;

public class ServerPlayer {
}
