// Stand-in for Minecraft's FlowingFluid (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level.material;

public class FlowingFluid {
}
