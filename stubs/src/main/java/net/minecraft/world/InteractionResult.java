// Stand-in for Minecraft's InteractionResult (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world;

public enum InteractionResult {
}
