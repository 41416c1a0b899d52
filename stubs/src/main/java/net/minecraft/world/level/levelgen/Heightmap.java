// Stand-in for Minecraft's Heightmap (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE
    }
}
