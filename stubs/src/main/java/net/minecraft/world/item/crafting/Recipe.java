// Stand-in for Minecraft's Recipe (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item.crafting;

public interface Recipe<C extends net.minecraft.world.Container> {
}
