// Stand-in for Minecraft's ReloadableServerResources (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.server;

public class ReloadableServerResources {
}
