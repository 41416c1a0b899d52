// Stand-in for Minecraft's Foods (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.food;

public class Foods {
    public static final FoodProperties f_38808_ = new FoodProperties();
}
