// Stand-in for Forge's RenderLivingEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.client.event;

public class RenderLivingEvent {
}
