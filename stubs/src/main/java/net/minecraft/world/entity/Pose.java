// Stand-in for Minecraft's Pose (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity;

public enum Pose {
    STANDING, SWIMMING, CROUCHING
}
