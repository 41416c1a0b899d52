// Stand-in for Minecraft's SoundEvents (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.sounds;

public class SoundEvents {
}
