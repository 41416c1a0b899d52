// Stand-in for Forge's MinecraftForge (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.common;

public class MinecraftForge {
}
