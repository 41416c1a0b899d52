// Stand-in for Minecraft's BuiltInRegistries (the game is not rebuilt here): only what Simple Difficulty calls; created in
// vanilla order, which is the order the host posts the registry events in.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public class BuiltInRegistries {
    public static final Registry<Fluid> f_257020_ = new MappedRegistry<>(Registries.f_256808_, "minecraft:empty");
    public static final Registry<MobEffect> f_256974_ = new MappedRegistry<>(Registries.f_256929_, null);
    public static final Registry<Block> f_256975_ = new MappedRegistry<>(Registries.f_256747_, "minecraft:air");
    public static final Registry<Enchantment> f_256876_ = new MappedRegistry<>(Registries.f_256762_, null);
    public static final Registry<EntityType<?>> f_256780_ = new MappedRegistry<>(Registries.f_256939_, "minecraft:pig");
    public static final Registry<Item> f_257033_ = new MappedRegistry<>(Registries.f_256913_, "minecraft:air");
    public static final Registry<Potion> f_256980_ = new MappedRegistry<>(Registries.f_256973_, "minecraft:empty");
    public static final Registry<RecipeType<?>> f_256990_ = new MappedRegistry<>(Registries.f_256954_, null);
    public static final Registry<RecipeSerializer<?>> f_256769_ = new MappedRegistry<>(Registries.f_256764_, null);
}
