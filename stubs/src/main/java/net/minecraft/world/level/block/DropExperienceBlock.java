// Stand-in for Minecraft's DropExperienceBlock (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level.block;

public class DropExperienceBlock {
}
