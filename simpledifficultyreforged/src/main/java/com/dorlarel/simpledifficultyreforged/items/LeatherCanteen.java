package com.dorlarel.simpledifficultyreforged.items;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;

/**
 * The empty leather canteen; filling it gives a leather canteen full stack.
 */
public class LeatherCanteen extends EmptyCanteen
{
	public LeatherCanteen()
	{
		super(new Item.Properties(), LazyOptional.of(() -> new ItemStack(SimpleDifficultyItems.LEATHER_CANTEEN_FULL.get())));
	}
}
