// Stand-in for Minecraft's Inventory (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity.player;

public class Inventory {
}
