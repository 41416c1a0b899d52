// Stand-in for Minecraft's DamageTypeTags (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.tags;

public class DamageTypeTags {
}
