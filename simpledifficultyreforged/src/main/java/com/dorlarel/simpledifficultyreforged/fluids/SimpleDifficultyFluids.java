package com.dorlarel.simpledifficultyreforged.fluids;

import com.dorlarel.simpledifficultyreforged.SimpleDifficultyReforge;
import com.dorlarel.simpledifficultyreforged.blocks.SimpleDifficultyBlocks;
import com.dorlarel.simpledifficultyreforged.items.SimpleDifficultyItems;

import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Purified water: a source and a flowing fluid sharing one set of properties, which tie them to
 * their fluid type, their block and their bucket.
 */
public class SimpleDifficultyFluids {
    public static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(ForgeRegistries.FLUIDS, SimpleDifficultyReforge.MODID);

    public static final RegistryObject<FlowingFluid> SOURCE_PURIFIED_WATER = FLUIDS.register("purified_water",
            () -> new ForgeFlowingFluid.Source(SimpleDifficultyFluids.PURIFIED_WATER_PROPERTIES));
    public static final RegistryObject<FlowingFluid> FLOWING_PURIFIED_WATER = FLUIDS.register("flowing_purified_water",
            () -> new ForgeFlowingFluid.Flowing(SimpleDifficultyFluids.PURIFIED_WATER_PROPERTIES));

    // Every reference below is a registry object, resolved only when the fluids are used.
    public static final ForgeFlowingFluid.Properties PURIFIED_WATER_PROPERTIES = new ForgeFlowingFluid.Properties(
            SimpleDifficultyFluidTypes.PURIFIED_WATER_FLUID_TYPE, SOURCE_PURIFIED_WATER, FLOWING_PURIFIED_WATER)
            .block(SimpleDifficultyBlocks.PURIFIED_WATER_BLOCK)
            .bucket(SimpleDifficultyItems.PURIFIED_WATER_BUCKET);

    public static void register(IEventBus eventBus) {
        FLUIDS.register(eventBus);
    }
}
