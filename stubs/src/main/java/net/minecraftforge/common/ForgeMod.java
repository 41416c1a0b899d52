// Stand-in for Forge's ForgeMod (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.common;

import net.minecraft.core.MappedRegistry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    private static final MappedRegistry<Attribute> ATTRIBUTES = new MappedRegistry<>(ResourceKey.m_135788_(new ResourceLocation("attribute")), null);
    public static final RegistryObject<Attribute> STEP_HEIGHT_ADDITION = attribute("step_height_addition", "forge.stepHeight", 0.0);
    public static final RegistryObject<Attribute> ENTITY_REACH = attribute("entity_reach", "forge.entity_reach", 3.0);
    public static final RegistryObject<Attribute> BLOCK_REACH = attribute("block_reach", "forge.block_reach", 4.5);

    private static RegistryObject<Attribute> attribute(String name, String descriptionId, double defaultValue) {
        ResourceLocation id = new ResourceLocation("forge", name);
        // Registers at class load into this stub's own registry; Forge goes through a
        // DeferredRegister on the game's attribute registry.
        ATTRIBUTES.register(id, new Attribute(descriptionId, defaultValue, -512.0, 1024.0));
        return RegistryObject.create(id, ATTRIBUTES);
    }
}
