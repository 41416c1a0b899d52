// Stand-in for Forge's NetworkEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        public void enqueueWork(Runnable work) { work.run(); }

        public void setPacketHandled(boolean value) {}
    }
}
