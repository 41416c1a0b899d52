// Stand-in for Forge's ViewportEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.client.event;

public class ViewportEvent {
}
