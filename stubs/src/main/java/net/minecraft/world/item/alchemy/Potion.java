// Stand-in for Minecraft's Potion (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item.alchemy;

public class Potion {
}
