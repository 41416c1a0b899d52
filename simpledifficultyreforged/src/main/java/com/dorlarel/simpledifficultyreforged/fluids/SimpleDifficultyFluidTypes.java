package com.dorlarel.simpledifficultyreforged.fluids;

import com.dorlarel.simpledifficultyreforged.SimpleDifficultyReforge;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Fluid types of the mod. Canteens and the empty-hand drink tell purified water from plain water
 * by comparing a fluid state's type with PURIFIED_WATER_FLUID_TYPE.
 */
public class SimpleDifficultyFluidTypes {
    public static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, SimpleDifficultyReforge.MODID);

    public static final RegistryObject<FluidType> PURIFIED_WATER_FLUID_TYPE = FLUID_TYPES.register("purified_water",
            () -> new FluidType(FluidType.Properties.create().descriptionId("block.simple_difficulty.purified_water_block")));

    public static void register(IEventBus eventBus) {
        FLUID_TYPES.register(eventBus);
    }
}
