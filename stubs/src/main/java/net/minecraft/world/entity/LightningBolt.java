// Stand-in for Minecraft's LightningBolt (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity;

public class LightningBolt {
}
