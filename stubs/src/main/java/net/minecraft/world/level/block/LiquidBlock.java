// Stand-in for Minecraft's LiquidBlock (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level.block;

public class LiquidBlock {
}
