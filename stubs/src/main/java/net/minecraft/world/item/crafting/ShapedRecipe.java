// Stand-in for Minecraft's ShapedRecipe (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item.crafting;

public class ShapedRecipe {
}
