// Stand-in for Minecraft's Creeper (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity.monster;

public class Creeper {
}
