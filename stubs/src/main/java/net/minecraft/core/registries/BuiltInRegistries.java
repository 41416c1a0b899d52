// Stand-in for Minecraft's BuiltInRegistries (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.core.registries;

public class BuiltInRegistries {
}
