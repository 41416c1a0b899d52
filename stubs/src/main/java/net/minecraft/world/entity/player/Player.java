// Stand-in for Minecraft's Player (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity.player;

public class Player {
}
