// Stand-in for Thirst Was Taken's ModCapabilities (that mod is not served here): only what Simple Difficulty calls.
package dev.ghen.thirst.foundation.common.capability;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;

public class ModCapabilities {
    public static final Capability<IThirst> PLAYER_THIRST = CapabilityManager.get(new CapabilityToken<>() {});
}
