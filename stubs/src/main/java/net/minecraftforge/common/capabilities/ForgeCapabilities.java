// Stand-in for Forge's ForgeCapabilities (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.common.capabilities;

public class ForgeCapabilities {
}
