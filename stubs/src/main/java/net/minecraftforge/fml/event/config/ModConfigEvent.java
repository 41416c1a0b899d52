// Stand-in for Forge's ModConfigEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.fml.event.config;

public class ModConfigEvent {
}
