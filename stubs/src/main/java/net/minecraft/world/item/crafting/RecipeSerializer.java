// Stand-in for Minecraft's RecipeSerializer (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T extends Recipe<?>> {
}
