// Stand-in for Minecraft's UniformInt (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.util.valueproviders;

public class UniformInt {
}
