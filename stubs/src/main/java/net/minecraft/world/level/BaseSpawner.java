// Stand-in for Minecraft's BaseSpawner (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level;

public class BaseSpawner {
}
