// Stand-in for Minecraft's Fluids (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level.material;

public class Fluids {
}
