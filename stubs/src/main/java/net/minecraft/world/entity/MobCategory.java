// Stand-in for Minecraft's MobCategory (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, MISC
}
