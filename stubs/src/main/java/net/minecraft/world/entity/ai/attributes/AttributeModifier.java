// Stand-in for Minecraft's AttributeModifier (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity.ai.attributes;

public class AttributeModifier {
}
