// Stand-in for Minecraft's BucketItem (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item;

public class BucketItem {
}
