// Stand-in for Minecraft's MapColor (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level.material;

public class MapColor {
}
