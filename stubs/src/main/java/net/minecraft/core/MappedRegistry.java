// Stand-in for Minecraft's MappedRegistry (the game is not rebuilt here): the one registry class behind BuiltInRegistries and
// ForgeRegistries; entries kept in registration order.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MappedRegistry<T> implements Registry<T>, IForgeRegistry<T> {
    private static final Map<ResourceLocation, MappedRegistry<?>> ALL = new LinkedHashMap<>();
    private final ResourceKey<? extends Registry<T>> key;
    private final ResourceLocation defaultId;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key, String defaultId) {
        this.key = key;
        this.defaultId = defaultId == null ? null : new ResourceLocation(defaultId);
        ALL.put(key.m_135782_(), this);
    }

    @SuppressWarnings("unchecked")
    public static <T> MappedRegistry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        MappedRegistry<?> registry = ALL.get(key.m_135782_());
        // An unknown key gets a new empty registry, added to ALL, where the game's registry lookup
        // throws.
        return (MappedRegistry<T>) (registry != null ? registry : new MappedRegistry<>(key, null));
    }

    public static Collection<MappedRegistry<?>> all() { return ALL.values(); }

    /**
     * Never frozen, so this accepts entries at any time, whereas the game's registries reject new
     * entries once frozen.
     */
    @Override
    public T register(ResourceLocation id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.m_135782_());
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    @Override
    public T m_7745_(ResourceLocation id) { return getValue(id); }

    /**
     * An unregistered value gives null even when a default id is set, unlike the game's defaulted
     * registries, which return the default id.
     */
    @Override
    public ResourceLocation m_7981_(T value) { return byValue.get(value); }

    @Override
    public Holder<T> m_246971_(ResourceKey<T> k) {
        T value = byId.get(k.m_135782_());
        if (value == null) throw new IllegalStateException("Missing key in " + key.m_135782_() + ": " + k.m_135782_());
        return Holder.m_205709_(value);
    }

    @Override
    public ResourceKey<? extends Registry<T>> m_123023_() { return key; }

    @Override
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }

    @Override
    public T getValue(ResourceLocation id) {
        T value = byId.get(id);
        return value == null && defaultId != null ? byId.get(defaultId) : value;
    }

    @Override
    public ResourceLocation getKey(T value) { return byValue.get(value); }

    @Override
    public Collection<T> getValues() { return byId.values(); }

    public Set<Map.Entry<ResourceLocation, T>> getEntries() { return byId.entrySet(); }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResourceKey<Registry<T>> getRegistryKey() { return (ResourceKey) key; }

    @Override
    public Iterator<T> iterator() { return byId.values().iterator(); }
}
