package com.dorlarel.simpledifficultyreforged.items;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;

/**
 * The largest canteen: 8 drinks, and whatever it is filled from is at least acceptable
 * (purity 2), so dirty water comes out cleaner.
 */
public class DragonCanteenFull extends Canteen
{
	public static final int DRINKS = 8;
	public static final int DEFAULT_PURITY = 2;

	public DragonCanteenFull()
	{
		super(new Item.Properties(), DRINKS, LazyOptional.of(() -> new ItemStack(SimpleDifficultyItems.DRAGON_CANTEEN.get())), DEFAULT_PURITY);
	}
}
