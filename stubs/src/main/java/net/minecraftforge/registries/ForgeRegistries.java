// Stand-in for Forge's ForgeRegistries (the game is not rebuilt here): only what Simple Difficulty calls; the same registry
// objects as BuiltInRegistries, as Forge wraps the vanilla ones.
package net.minecraftforge.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;

public class ForgeRegistries {
    public static final IForgeRegistry<Fluid> FLUIDS = forge(BuiltInRegistries.f_257020_);
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = forge(BuiltInRegistries.f_256974_);
    public static final IForgeRegistry<Block> BLOCKS = forge(BuiltInRegistries.f_256975_);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = forge(BuiltInRegistries.f_256876_);
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = forge(BuiltInRegistries.f_256780_);
    public static final IForgeRegistry<Item> ITEMS = forge(BuiltInRegistries.f_257033_);
    public static final IForgeRegistry<Potion> POTIONS = forge(BuiltInRegistries.f_256980_);
    public static final IForgeRegistry<RecipeType<?>> RECIPE_TYPES = forge(BuiltInRegistries.f_256990_);
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = forge(BuiltInRegistries.f_256769_);
    /**
     * Held directly here; Forge offers fluid types as a supplier of a registry created during
     * NewRegistryEvent.
     */
    public static final IForgeRegistry<FluidType> FLUID_TYPES = new MappedRegistry<>(Keys.FLUID_TYPES, null);

    /**
     * The vanilla registry itself is cast and returned; in Forge the IForgeRegistry is a separate
     * object, so identity checks against vanilla registries hold only here.
     */
    private static <T> IForgeRegistry<T> forge(Registry<T> registry) { return (MappedRegistry<T>) registry; }

    public static class Keys {
        public static final ResourceKey<Registry<FluidType>> FLUID_TYPES = ResourceKey.m_135788_(new ResourceLocation("forge", "fluid_type"));
    }
}
