// Stand-in for Forge's EntityMountEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.event.entity;

public class EntityMountEvent {
}
