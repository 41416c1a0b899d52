// Stand-in for Forge's PlayerEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.event.entity.player;

public class PlayerEvent {
}
