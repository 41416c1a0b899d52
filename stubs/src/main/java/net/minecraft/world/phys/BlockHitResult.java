// Stand-in for Minecraft's BlockHitResult (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.phys;

public class BlockHitResult {
}
