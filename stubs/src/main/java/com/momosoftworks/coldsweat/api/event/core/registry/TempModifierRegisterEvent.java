// Stand-in for Cold Sweat's TempModifierRegisterEvent (that mod is not served here): only what Simple Difficulty calls.
package com.momosoftworks.coldsweat.api.event.core.registry;

import com.momosoftworks.coldsweat.api.registry.TempModifierRegistry;
import com.momosoftworks.coldsweat.api.temperature.modifier.TempModifier;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class TempModifierRegisterEvent extends Event {
    public void register(ResourceLocation id, Supplier<TempModifier> constructor) {
        TempModifierRegistry.register(id, constructor);
    }
}
