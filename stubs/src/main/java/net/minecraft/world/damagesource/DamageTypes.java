// Stand-in for Minecraft's DamageTypes (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.damagesource;

public class DamageTypes {
}
