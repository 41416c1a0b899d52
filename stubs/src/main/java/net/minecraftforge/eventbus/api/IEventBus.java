// Stand-in for Forge's IEventBus (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
}
