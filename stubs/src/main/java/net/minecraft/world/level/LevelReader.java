// Stand-in for Minecraft's LevelReader (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
