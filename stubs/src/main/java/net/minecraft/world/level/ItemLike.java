// Stand-in for Minecraft's ItemLike (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level;

public interface ItemLike {
}
