// Stand-in for Forge's ViewportEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class ViewportEvent extends Event {
    public static class ComputeCameraAngles extends ViewportEvent {
    }
}
