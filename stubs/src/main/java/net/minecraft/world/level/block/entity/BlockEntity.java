// Stand-in for Minecraft's BlockEntity (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
