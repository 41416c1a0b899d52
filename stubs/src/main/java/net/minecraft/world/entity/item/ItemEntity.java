// Stand-in for Minecraft's ItemEntity (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity.item;

public class ItemEntity {
}
