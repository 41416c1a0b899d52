/*
 * Configures Canteen with a use count and a lazily built empty iron canteen stack; unlike the
 * dragon canteen it passes no purity.
 */
package com.dorlarel.simpledifficultyreforged.items;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;

/**
 * 5 drinks, then the empty iron canteen comes back.
 */
public class IronCanteenFull extends Canteen
{
	public static final int DRINKS = 5;

	public IronCanteenFull()
	{
		super(new Item.Properties(), DRINKS, LazyOptional.of(() -> new ItemStack(SimpleDifficultyItems.IRON_CANTEEN.get())));
	}
}
