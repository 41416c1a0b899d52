// Stand-in for Minecraft's DamageSource (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.damagesource;

public class DamageSource {
}
