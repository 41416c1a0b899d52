package com.dorlarel.simpledifficultyreforged.items;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/**
 * Item tags the mod reads. The ingot tags are the shared forge ones, so ingots from any mod repair
 * bronze and steel tools.
 */
public class SimpleDifficultyTags {
    public static final TagKey<Item> BRONZE_INGOT = ItemTags.create(new ResourceLocation("forge", "ingots/bronze"));
    public static final TagKey<Item> STEEL_INGOT = ItemTags.create(new ResourceLocation("forge", "ingots/steel"));
    // Axes in this tag always succeed at lumbering and always give 4 planks.
    public static final TagKey<Item> SAWS = ItemTags.create(new ResourceLocation("simple_difficulty", "saws"));
}
