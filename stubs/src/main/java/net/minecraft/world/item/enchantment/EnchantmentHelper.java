// Stand-in for Minecraft's EnchantmentHelper (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item.enchantment;

public class EnchantmentHelper {
}
