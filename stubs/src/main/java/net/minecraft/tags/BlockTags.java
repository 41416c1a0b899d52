// Stand-in for Minecraft's BlockTags (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.tags;

public class BlockTags {
}
