// Stand-in for Minecraft's EntityModel (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
}
