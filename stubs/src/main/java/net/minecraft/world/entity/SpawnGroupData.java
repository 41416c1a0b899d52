// Stand-in for Minecraft's SpawnGroupData (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
