// Stand-in for Forge's EntityJoinLevelEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.event.entity;

public class EntityJoinLevelEvent {
}
