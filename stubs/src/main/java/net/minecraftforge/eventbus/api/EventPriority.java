// Stand-in for Forge's EventPriority (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
