// Stand-in for Minecraft's EntityType (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity;

public class EntityType<T extends net.minecraft.world.entity.Entity> {
}
