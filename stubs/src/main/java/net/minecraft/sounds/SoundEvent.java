// Stand-in for Minecraft's SoundEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.sounds;

public class SoundEvent {
}
