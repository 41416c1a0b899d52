// Stand-in for Minecraft's RegistryAccess (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.core;

public interface RegistryAccess {
}
