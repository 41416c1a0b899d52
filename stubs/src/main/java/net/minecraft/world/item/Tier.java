// Stand-in for Minecraft's Tier (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item;

public interface Tier {
}
