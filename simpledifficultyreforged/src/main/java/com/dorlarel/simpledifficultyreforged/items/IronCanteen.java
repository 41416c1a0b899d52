package com.dorlarel.simpledifficultyreforged.items;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;

/**
 * The empty iron canteen; filling it gives a iron canteen full stack.
 */
public class IronCanteen extends EmptyCanteen
{
	public IronCanteen()
	{
		super(new Item.Properties(), LazyOptional.of(() -> new ItemStack(SimpleDifficultyItems.IRON_CANTEEN_FULL.get())));
	}
}
