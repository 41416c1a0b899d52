// Stand-in for Minecraft's RegistryAccess (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
    RegistryAccess BUILTIN = new RegistryAccess() {};

    @SuppressWarnings("unchecked")
    default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        return MappedRegistry.byKey((ResourceKey<Registry<E>>) key);
    }
}
