// Stand-in for Minecraft's Connection (the game is not rebuilt here): only what Simple Difficulty calls; the host marks the one
// connection that has its client at the other end.
package net.minecraft.network;

public class Connection {
    public boolean hasClient;
}
