/*
 * Registers the mod's blocks under the simple_difficulty namespace through one DeferredRegister:
 * purified water, two heart crystal ores and six loose rock variants. Each supplier runs only when
 * the register fires, so every RegistryObject here gives its block only after that point. This
 * means the purified water supplier can reach the fluid registry object at that time rather than
 * when the class loads.
 */
package com.dorlarel.simpledifficultyreforged.blocks;

import com.dorlarel.simpledifficultyreforged.fluids.SimpleDifficultyFluids;

import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SimpleDifficultyBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "simple_difficulty");

    /**
     * SOURCE_PURIFIED_WATER must yield a FlowingFluid. Otherwise building the
     * block throws ClassCastException. Properties come from Blocks.f_49990_.
     */
    public static final RegistryObject<LiquidBlock> PURIFIED_WATER_BLOCK =
            BLOCKS.register("purified_water_block", () ->
                    new PurifiedLiquidBlock(SimpleDifficultyFluids.SOURCE_PURIFIED_WATER.get(),
                            BlockBehaviour.Properties.m_60926_(Blocks.f_49990_)));



    /**
     * Hardness 3 and blast resistance 15. A correct tool is needed for drops, and mining it yields
     * 1 to 5 experience.
     */
    public static final RegistryObject<Block> HEART_CRYSTAL_ORE =
            BLOCKS.register("heart_crystal_ore", () ->
                    new DropExperienceBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_280658_(NoteBlockInstrument.BASEDRUM).m_60913_(3.0F, 15.0F).m_60999_(), UniformInt.m_146622_(1, 5)));

    /**
     * Uses the same properties and experience range as HEART_CRYSTAL_ORE, so the two differ only
     * by registry name.
     */
    public static final RegistryObject<Block> DEEPSLATE_HEART_CRYSTAL_ORE =
            BLOCKS.register("deepslate_heart_crystal_ore", () ->
                    new DropExperienceBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_280658_(NoteBlockInstrument.BASEDRUM).m_60913_(3.0F, 15.0F).m_60999_(), UniformInt.m_146622_(1, 5)));

    /**
     * Each of the six loose rock variants uses the no-argument LooseRockBlock constructor, so they
     * behave the same and differ only by registry name.
     */
    public static final RegistryObject<LooseRockBlock> ANDESITE_LOOSE_ROCK =
            BLOCKS.register("andesite_loose_rock", LooseRockBlock::new);

    public static final RegistryObject<LooseRockBlock> DIORITE_LOOSE_ROCK =
            BLOCKS.register("diorite_loose_rock", LooseRockBlock::new);

    public static final RegistryObject<LooseRockBlock> GRANITE_LOOSE_ROCK =
            BLOCKS.register("granite_loose_rock", LooseRockBlock::new);

    public static final RegistryObject<LooseRockBlock> STONE_LOOSE_ROCK =
            BLOCKS.register("stone_loose_rock", LooseRockBlock::new);

    public static final RegistryObject<LooseRockBlock> SANDSTONE_LOOSE_ROCK =
            BLOCKS.register("sandstone_loose_rock", LooseRockBlock::new);

    public static final RegistryObject<LooseRockBlock> RED_SANDSTONE_LOOSE_ROCK =
            BLOCKS.register("red_sandstone_loose_rock", LooseRockBlock::new);

}
