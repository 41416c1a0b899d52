// Stand-in for Minecraft's ShapedRecipeBuilder (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.data.recipes;

public class ShapedRecipeBuilder {
}
