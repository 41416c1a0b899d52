// Stand-in for Trinkets and Baubles' ModCapabilities (that mod is not served here): only what Simple Difficulty calls.
package com.jinqinxixi.trinketsandbaubles.capability.registry;

import com.jinqinxixi.trinketsandbaubles.capability.api.IDragonCapability;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;

public class ModCapabilities {
    public static final Capability<IDragonCapability> DRAGON_CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});
}
