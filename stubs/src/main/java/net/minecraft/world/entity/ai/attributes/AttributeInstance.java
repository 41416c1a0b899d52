// Stand-in for Minecraft's AttributeInstance (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
}
