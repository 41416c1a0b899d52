// Stand-in for Minecraft's EntityModel (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.client.model;

public class EntityModel {
}
