package com.dorlarel.simpledifficultyreforged.items;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;

/**
 * The empty dragon canteen; filling it gives a dragon canteen full stack.
 */
public class DragonCanteen extends EmptyCanteen
{
	public DragonCanteen()
	{
		super(new Item.Properties(), LazyOptional.of(() -> new ItemStack(SimpleDifficultyItems.DRAGON_CANTEEN_FULL.get())));
	}
}
