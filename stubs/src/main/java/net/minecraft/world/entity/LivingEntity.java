// Stand-in for Minecraft's LivingEntity (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity;

public class LivingEntity {
}
