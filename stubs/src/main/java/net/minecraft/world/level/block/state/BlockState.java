// Stand-in for Minecraft's BlockState (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level.block.state;

public class BlockState {
}
