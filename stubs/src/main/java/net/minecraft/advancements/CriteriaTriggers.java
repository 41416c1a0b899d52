// Stand-in for Minecraft's CriteriaTriggers (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.advancements;

public class CriteriaTriggers {
}
