// Stand-in for Forge's RegistryObject (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    T value;

    RegistryObject(ResourceLocation id) { this.id = id; }

    @Override
    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }

    public ResourceLocation getId() { return id; }

    public boolean isPresent() { return value != null; }

    /**
     * Reads the value once here; Forge's RegistryObject is updated after later registration, this
     * stub never is.
     */
    @SuppressWarnings("unchecked")
    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) {
        RegistryObject<U> obj = new RegistryObject<>(name);
        obj.value = (U) registry.getValue(name);
        return obj;
    }
}
