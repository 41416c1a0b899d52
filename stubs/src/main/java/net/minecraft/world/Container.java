// Stand-in for Minecraft's Container (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world;

public interface Container {
}
