// Stand-in for Minecraft's TagKey (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.tags;

import java.util.Objects;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
    private final ResourceKey<? extends Registry<T>> registry;
    private final ResourceLocation location;

    private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        this.registry = registry;
        this.location = location;
    }

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    public ResourceKey<? extends Registry<T>> f_203867_() { return registry; }
    public ResourceLocation f_203868_() { return location; }

    /** Host: whether the value's id is in this tag as loaded from data (TagManager). */
    public boolean contains(T value) { return TagManager.contains(this, MappedRegistry.byKey(registry).getKey(value)); }

    @Override
    public boolean equals(Object o) { return o instanceof TagKey<?> other && other.registry.equals(registry) && other.location.equals(location); }

    @Override
    public int hashCode() { return Objects.hash(registry, location); }

    @Override
    public String toString() { return "TagKey[" + registry.m_135782_() + " / " + location + "]"; }
}
