// Stand-in for Minecraft's MobEffectCategory (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.effect;

public enum MobEffectCategory {
    BENEFICIAL, HARMFUL, NEUTRAL
}
