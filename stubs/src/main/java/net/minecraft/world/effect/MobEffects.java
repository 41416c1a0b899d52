// Stand-in for Minecraft's MobEffects (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.effect;

public class MobEffects {
}
