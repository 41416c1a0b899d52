// Stand-in for Cold Sweat's TempModifierRegistry (that mod is not served here): modifiers made from their ids.
package com.momosoftworks.coldsweat.api.registry;

import com.momosoftworks.coldsweat.api.temperature.modifier.TempModifier;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class TempModifierRegistry {
    private static final Map<ResourceLocation, Supplier<TempModifier>> MODIFIERS = new HashMap<>();

    public static void register(ResourceLocation id, Supplier<TempModifier> constructor) {
        MODIFIERS.put(id, constructor);
    }

    public static Optional<TempModifier> getValue(ResourceLocation id) {
        return Optional.ofNullable(MODIFIERS.get(id)).map(Supplier::get);
    }
}
