// Stand-in for Minecraft's MobEffect (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.effect;

public class MobEffect {
}
