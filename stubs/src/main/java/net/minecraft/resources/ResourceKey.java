// Stand-in for Minecraft's ResourceKey (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.resources;

public class ResourceKey<T> {
}
