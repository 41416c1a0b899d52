package com.dorlarel.simpledifficultyreforged.items;

import net.minecraft.world.item.ItemStack;

/**
 * An item drunk a fixed number of times before it is empty.
 */
public interface Drinkable
{
	int getMaxUsableTimes();

	int getLeftUsableTimes(ItemStack itemStack);
}
