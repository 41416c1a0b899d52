// Stand-in for Minecraft's Items (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item;

public class Items {
}
