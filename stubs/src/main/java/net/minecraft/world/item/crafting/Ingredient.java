// Stand-in for Minecraft's Ingredient (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item.crafting;

public class Ingredient {
}
