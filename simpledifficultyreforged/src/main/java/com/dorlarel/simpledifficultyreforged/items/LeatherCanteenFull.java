package com.dorlarel.simpledifficultyreforged.items;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;

/**
 * The smallest canteen: 3 drinks, then the empty leather canteen comes back.
 */
public class LeatherCanteenFull extends Canteen
{
	public static final int DRINKS = 3;

	public LeatherCanteenFull()
	{
		super(new Item.Properties(), DRINKS, LazyOptional.of(() -> new ItemStack(SimpleDifficultyItems.LEATHER_CANTEEN.get())));
	}
}
