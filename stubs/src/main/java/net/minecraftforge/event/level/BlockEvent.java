// Stand-in for Forge's BlockEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.event.level;

public class BlockEvent {
}
