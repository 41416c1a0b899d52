// Stand-in for Minecraft's Registries (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.core.registries;

public class Registries {
}
