// Stand-in for Minecraft's SpawnerBlockEntity (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level.block.entity;

public class SpawnerBlockEntity {
}
