// Stand-in for Minecraft's InteractionResultHolder (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world;

public class InteractionResultHolder<T> {
}
