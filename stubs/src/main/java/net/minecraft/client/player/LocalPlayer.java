// Stand-in for Minecraft's LocalPlayer (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.client.player;

public class LocalPlayer {
}
