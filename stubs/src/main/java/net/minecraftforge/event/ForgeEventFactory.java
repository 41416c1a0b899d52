// Stand-in for Forge's ForgeEventFactory (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.event;

public class ForgeEventFactory {
}
