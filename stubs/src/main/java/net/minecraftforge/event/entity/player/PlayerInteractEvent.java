// Stand-in for Forge's PlayerInteractEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.event.entity.player;

public class PlayerInteractEvent {
}
