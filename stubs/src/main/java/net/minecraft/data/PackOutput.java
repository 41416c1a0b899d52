// Stand-in for Minecraft's PackOutput (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.data;

public class PackOutput {
}
