// Stand-in for Minecraft's Registry (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    T m_7745_(ResourceLocation id);

    ResourceLocation m_7981_(T value);

    Holder<T> m_246971_(ResourceKey<T> key);

    ResourceKey<? extends Registry<T>> m_123023_();
}
