// Stand-in for Forge's BrewingRecipeRegistry (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.common.brewing;

public class BrewingRecipeRegistry {
}
