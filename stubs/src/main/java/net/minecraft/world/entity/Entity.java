// Stand-in for Minecraft's Entity (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity;

public class Entity {
}
