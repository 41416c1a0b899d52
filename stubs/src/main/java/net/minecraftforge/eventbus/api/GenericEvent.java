// Stand-in for Forge's GenericEvent (the game is not rebuilt here): the host matches AttachCapabilitiesEvent<Entity> by it.
package net.minecraftforge.eventbus.api;

public class GenericEvent<T> extends Event {
    private final Class<T> type;

    public GenericEvent(Class<T> type) { this.type = type; }

    public Class<T> getGenericType() { return type; }
}
