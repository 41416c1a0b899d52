// Stand-in for Minecraft's HitResult (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.phys;

public class HitResult {
}
