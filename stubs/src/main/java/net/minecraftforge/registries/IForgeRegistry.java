// Stand-in for Forge's IForgeRegistry (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.Collection;

public interface IForgeRegistry<T> extends Iterable<T> {
    T register(ResourceLocation id, T value);

    boolean containsKey(ResourceLocation id);

    T getValue(ResourceLocation id);

    ResourceLocation getKey(T value);

    Collection<T> getValues();

    ResourceKey<Registry<T>> getRegistryKey();
}
