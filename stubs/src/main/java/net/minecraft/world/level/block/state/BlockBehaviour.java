// Stand-in for Minecraft's BlockBehaviour (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level.block.state;

public class BlockBehaviour {
}
