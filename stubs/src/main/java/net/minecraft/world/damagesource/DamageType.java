// Stand-in for Minecraft's DamageType (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.damagesource;

public record DamageType(String f_268677_, float f_268478_) {
}
