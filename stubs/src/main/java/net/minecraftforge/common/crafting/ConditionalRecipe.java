// Stand-in for Forge's ConditionalRecipe (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.common.crafting;

public class ConditionalRecipe {
}
