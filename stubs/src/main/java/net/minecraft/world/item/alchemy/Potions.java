// Stand-in for Minecraft's Potions (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item.alchemy;

public class Potions {
}
