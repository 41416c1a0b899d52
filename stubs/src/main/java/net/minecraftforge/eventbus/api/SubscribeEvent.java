// Stand-in for Forge's SubscribeEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.eventbus.api;

public @interface SubscribeEvent {
}
