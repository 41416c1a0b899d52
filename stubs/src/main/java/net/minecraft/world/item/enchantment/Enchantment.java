// Stand-in for Minecraft's Enchantment (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
