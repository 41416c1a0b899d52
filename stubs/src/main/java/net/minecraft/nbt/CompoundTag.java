// Stand-in for Minecraft's CompoundTag (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.nbt;

public class CompoundTag {
}
