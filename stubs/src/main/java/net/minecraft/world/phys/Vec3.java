// Stand-in for Minecraft's Vec3 (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.phys;

public class Vec3 {
}
