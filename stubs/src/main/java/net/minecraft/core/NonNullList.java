// Stand-in for Minecraft's NonNullList (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.core;

public class NonNullList<E> {
}
