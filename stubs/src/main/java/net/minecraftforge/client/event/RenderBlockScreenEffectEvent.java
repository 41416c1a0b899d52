// Stand-in for Forge's RenderBlockScreenEffectEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.client.event;

public class RenderBlockScreenEffectEvent {
}
