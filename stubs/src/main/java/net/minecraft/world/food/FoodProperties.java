// Stand-in for Minecraft's FoodProperties (the game is not rebuilt here): only what Simple Difficulty calls (nothing here eats).
package net.minecraft.world.food;

public class FoodProperties {
}
