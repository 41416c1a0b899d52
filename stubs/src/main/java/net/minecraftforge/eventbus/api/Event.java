// Stand-in for Forge's Event (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.eventbus.api;

public class Event {
}
