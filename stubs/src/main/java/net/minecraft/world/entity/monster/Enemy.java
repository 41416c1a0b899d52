// Stand-in for Minecraft's Enemy (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
