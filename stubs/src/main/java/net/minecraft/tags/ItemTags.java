// Stand-in for Minecraft's ItemTags (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.tags;

public class ItemTags {
}
