// Stand-in for Minecraft's VoxelShape (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.phys.shapes;

public class VoxelShape {
}
