// Stand-in for Forge's RegisterCapabilitiesEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
    public <T> void register(Class<T> type) {
        CapabilityManager.CAPABILITIES.computeIfAbsent(type.getName(), Capability::new).registered = true;
    }
}
