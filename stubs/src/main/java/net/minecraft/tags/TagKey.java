// Stand-in for Minecraft's TagKey (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.tags;

public class TagKey<T> {
}
