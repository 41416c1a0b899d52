// Stand-in for Minecraft's ServerLevel (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.server.level;

public class ServerLevel {
}
