// Stand-in for Minecraft's GameEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level.gameevent;

public class GameEvent {
}
