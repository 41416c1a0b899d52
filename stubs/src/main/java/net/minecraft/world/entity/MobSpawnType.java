// Stand-in for Minecraft's MobSpawnType (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, EVENT
}
