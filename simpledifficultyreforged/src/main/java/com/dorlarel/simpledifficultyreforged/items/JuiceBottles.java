package com.dorlarel.simpledifficultyreforged.items;

import com.dorlarel.simpledifficultyreforged.SimpleDifficultyConfig;

import dev.ghen.thirst.content.purity.WaterPurity;
import dev.ghen.thirst.foundation.common.capability.ModCapabilities;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

import org.jetbrains.annotations.NotNull;

/**
 * A bottle of juice: drunk like a wine, it quenches 7 thirst and 4 quenched (the values
 * ThirstWasTakenEvents registers for it) and gives the glass bottle back.
 */
public class JuiceBottles extends Item
{
	public JuiceBottles()
	{
		super(new Item.Properties().m_41495_(Items.f_42590_).m_41487_(16));
	}

	public int m_8105_(@NotNull ItemStack itemStack)
	{
		return 32;
	}

	public @NotNull UseAnim m_6164_(@NotNull ItemStack itemStack)
	{
		return UseAnim.DRINK;
	}

	public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand hand)
	{
		player.m_6672_(hand);
		return InteractionResultHolder.m_19090_(player.m_21120_(hand));
	}

	public @NotNull ItemStack m_5922_(@NotNull ItemStack itemStack, @NotNull Level level, @NotNull LivingEntity entity)
	{
		Player player = entity instanceof Player ? (Player) entity : null;
		if (player instanceof ServerPlayer serverplayer)
		{
			CriteriaTriggers.f_10592_.m_23682_(serverplayer, itemStack);
			level.m_142346_(entity, GameEvent.f_157806_, entity.m_20097_());
			if (SimpleDifficultyConfig.isThirstOn)
				player.getCapability(ModCapabilities.PLAYER_THIRST).ifPresent(thirst -> {
					if (WaterPurity.givePurityEffects(player, itemStack))
						thirst.drink(player, 7, 4);
				});
		}
		if (player == null)
			return itemStack;
		player.m_36246_(Stats.f_12982_.m_12902_(this));
		if (player.m_150110_().f_35937_)
			return itemStack;
		// The last bottle of the stack turns into the glass bottle in the hand; otherwise the
		// glass bottle goes to the inventory, or is dropped when it does not fit.
		itemStack.m_41774_(1);
		if (itemStack.m_41619_())
			return new ItemStack(Items.f_42590_);
		ItemStack bottle = new ItemStack(Items.f_42590_);
		if (!player.m_150109_().m_36054_(bottle))
			player.m_36176_(bottle, false);
		return itemStack;
	}
}
