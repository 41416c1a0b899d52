// Stand-in for Minecraft's Block (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level.block;

public class Block {
}
