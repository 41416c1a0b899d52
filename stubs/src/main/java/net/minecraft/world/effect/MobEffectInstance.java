// Stand-in for Minecraft's MobEffectInstance (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.effect;

public class MobEffectInstance {
}
