// Stand-in for Forge's AttachCapabilitiesEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.event;

public class AttachCapabilitiesEvent<T> {
}
