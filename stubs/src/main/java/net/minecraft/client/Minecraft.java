// Stand-in for Minecraft's Minecraft (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.client;

public class Minecraft {
}
