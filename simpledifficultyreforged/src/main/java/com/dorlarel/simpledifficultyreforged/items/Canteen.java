/*
 * Models a drink container whose remaining drinks are counted by stack damage: each drink adds one
 * damage, and the drinks left are usableTime minus that damage. Right-clicking in the air always
 * starts a use, and after 32 ticks m_5922_ takes one drink on the server. When the last drink is
 * gone, m_5922_ swaps the hand to the container stack, and with thirst on it restores thirst if
 * purity effects allow. Using the item on a block refills it by lowering the damage. The source
 * can be water or purified water, a block entity's fluid tanks or a water cauldron, and with
 * thirst on the stack's purity is updated from that source.
 */
package com.dorlarel.simpledifficultyreforged.items;

import com.dorlarel.simpledifficultyreforged.SimpleDifficultyConfig;
import com.dorlarel.simpledifficultyreforged.fluids.SimpleDifficultyFluidTypes;

import dev.ghen.thirst.content.purity.WaterPurity;
import dev.ghen.thirst.foundation.common.capability.ModCapabilities;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.capability.IFluidHandler;

import org.jetbrains.annotations.NotNull;

public class Canteen extends Item implements Drinkable
{
	/**
	 * Maximum number of drinks. It is also handed to the item properties in both constructors, and
	 * both getLeftUsableTimes and the tooltip measure against it.
	 */
	public int usableTime;
	/**
	 * Supplies the stack that replaces the canteen in the hand once the last drink is taken. It
	 * must resolve to a stack, because resolve().get() throws on an empty optional.
	 */
	LazyOptional<ItemStack> container;
	/**
	 * Lower bound used for purity when refilling from a tank or a plain fluid source, before it is
	 * capped by the stack's current purity.
	 */
	public int defaultPurity;

	public Canteen(Item.Properties properties, int usableTime, LazyOptional<ItemStack> container)
	{
		super(properties.m_41499_(usableTime));
		this.usableTime = usableTime;
		this.defaultPurity = 0;
		this.container = container;
	}

	public Canteen(Item.Properties properties, int usableTime, LazyOptional<ItemStack> container, Integer defaultPurity)
	{
		super(properties.m_41499_(usableTime));
		this.usableTime = usableTime;
		// A null purity is treated as 0, the same as the three-argument constructor.
		this.defaultPurity = defaultPurity == null ? 0 : defaultPurity;
		this.container = container;
	}

	public int m_8105_(@NotNull ItemStack itemStack)
	{
		return 32;
	}

	public @NotNull UseAnim m_6164_(@NotNull ItemStack itemStack)
	{
		return UseAnim.DRINK;
	}

	@Override
	public int getMaxUsableTimes()
	{
		return usableTime;
	}

	@Override
	public int getLeftUsableTimes(ItemStack itemStack)
	{
		// For example, usableTime 5 with damage 2 leaves 3 drinks.
		return usableTime - itemStack.m_41773_();

	}

	/**
	 * Only a ServerPlayer gets the trigger, the game event, the extra damage and the thirst
	 * update, while any Player gets the stat. The stack returned is the same object even when the
	 * hand has been swapped to the container.
	 */
	public @NotNull ItemStack m_5922_(@NotNull ItemStack itemStack, @NotNull Level level, @NotNull LivingEntity entity)
	{
		Player player = entity instanceof Player ? (Player) entity : null;
		if (player instanceof ServerPlayer serverplayer)
		{
			CriteriaTriggers.f_10592_.m_23682_(serverplayer, itemStack);
			level.m_142346_(entity, GameEvent.f_157806_, entity.m_20097_());
			serverplayer.m_36324_().m_38707_(0, 0);
			itemStack.m_220157_(1, level.f_46441_, serverplayer);

			// This is read after the damage was added, so with usableTime 3 and damage now 3 the
			// result is 0 and the swap happens.
			int times = getLeftUsableTimes(itemStack);
			if (times == 0)
			{
				// The stack is shrunk only when this ability flag is unset. Either way, the hand
				// that drank is set to the container.
				if (!player.m_150110_().f_35937_)
				{
					itemStack.m_41774_(1);
				}
				// A copy is placed so that the shared container stack is never put into an
				// inventory or changed.
				ItemStack stack = container.resolve().get().m_41777_();
				player.m_21008_(player.m_7655_(), stack);
			}

			if (SimpleDifficultyConfig.isThirstOn)
				player.getCapability(ModCapabilities.PLAYER_THIRST).ifPresent(thirst -> {
					// Thirst is restored by 3 and 4 only when givePurityEffects returns true for
					// this stack.
					if (WaterPurity.givePurityEffects(player, itemStack))
						thirst.drink(player, 3, 4);
				});
		}
		if (player != null)
		{
			player.m_36246_(Stats.f_12982_.m_12902_(this));
		}

		return itemStack;
	}

	/**
	 * Refills from the targeted source. Water or a purified water match fills completely. A fluid
	 * handler or a water cauldron fills as much as it holds, and anything else starts a normal
	 * use instead.
	 */
	@Override
	public @NotNull InteractionResult m_6225_(UseOnContext context)
	{
		ItemStack stack = context.m_43722_();
		Player player = context.m_43723_();
		Level level = player.m_9236_();

		// A stack with no damage is already full, so the click passes to other handlers.
		if (!stack.m_41768_())
			return InteractionResult.PASS;
		boolean handled = false;
		// The ray trace includes fluids, so this position is the fluid the player looks at, which
		// can differ from the clicked block that is used below for the block entity and the
		// cauldron.
		BlockPos blockPos = m_41435_(level, player, ClipContext.Fluid.ANY).m_82425_();
		BlockEntity blockEntity = context.m_43725_().m_7702_(context.m_8083_());
		BlockState blockState = context.m_43725_().m_8055_(context.m_8083_());
		int purity;
		// A purified-water match needs both the purified fluid type and m_76170_ to be true on the
		// fluid state.
		boolean isPurifiedWater = context.m_43725_().m_6425_(blockPos).getFluidType() == SimpleDifficultyFluidTypes.PURIFIED_WATER_FLUID_TYPE.get() && context.m_43725_().m_6425_(blockPos).m_76170_();
		int needed = stack.m_41773_();
		// Water-tagged fluid and purified water go to the full-refill branch, and anything else is
		// tried as a block.
		if (!context.m_43725_().m_6425_(blockPos).m_205070_(FluidTags.f_13131_) && !isPurifiedWater)
		{
			if (blockEntity != null)
			{
				LazyOptional<IFluidHandler> capability = blockEntity.getCapability(ForgeCapabilities.FLUID_HANDLER);
				if (capability.isPresent())
				{
					IFluidHandler iFluidHandler = capability.orElse(null);
					int totalAmount = 0;
					purity = 0;
					// Tanks are summed in order until the first tank that does not hold water.
					// Purity is taken from the last water tank seen.
					for (int i = 0; i < iFluidHandler.getTanks(); i++)
					{
						if (iFluidHandler.getFluidInTank(i).getFluid() == Fluids.f_76193_)
						{
							totalAmount += iFluidHandler.getFluidInTank(i).getAmount();
							if (SimpleDifficultyConfig.isThirstOn)
								purity = WaterPurity.getPurity(iFluidHandler.getFluidInTank(i));
						}
						else
							break;
					}
					// The total is floored to whole 250-unit drinks. For 900 units and damage 5,
					// totalAmount is 3, so 750 units are drained and the damage becomes 2.
					totalAmount /= 250;
					int actual = Math.min(needed, totalAmount);
					if (actual <= 0)
						return InteractionResult.PASS;
					iFluidHandler.drain(actual * 250, IFluidHandler.FluidAction.EXECUTE);
					stack.m_41784_().m_128405_("Damage", Math.max(0, needed - actual));
					if (SimpleDifficultyConfig.isThirstOn)
						WaterPurity.addPurity(stack, Math.min(Math.max(defaultPurity, purity), WaterPurity.getPurity(stack)));
					// handled stays false on this path, so the shared purity and sound step below
					// does not run a second time.
					level.m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11770_, SoundSource.NEUTRAL, 1.0F, 1.0F);
				}
			}
			else if (blockState.m_60713_(Blocks.f_152476_))
			{
				int waterLevel = blockState.m_61143_(LayeredCauldronBlock.f_153514_);
				// For a level-3 cauldron and damage 2, 2 levels are taken and level 1 remains.
				// With damage 5 all 3 levels are taken, the plain cauldron replaces it and the
				// damage becomes 2.
				int actual = Math.min(needed, waterLevel);


				if (actual <= 0)
					return InteractionResult.PASS;
				if (waterLevel - actual > 0)
					blockState = blockState.m_61124_(LayeredCauldronBlock.f_153514_, waterLevel - actual);
				else
					blockState = Blocks.f_50256_.m_49966_();
				level.m_46597_(context.m_8083_(), blockState);
				stack.m_41784_().m_128405_("Damage", Math.max(0, needed - waterLevel));
				handled = true;
			}
			else
			{
				// Neither a tank nor a water cauldron was found, so the click starts drinking
				// instead.
				player.m_6672_(context.m_43724_());
			}
		}
		else
		{
			stack.m_41784_().m_128405_("Damage", 0);
			// Filling from purified water removes that fluid block, as the empty canteen does.
			if (isPurifiedWater)
				level.m_7731_(blockPos, Blocks.f_50016_.m_49966_(), 3);
			handled = true;
		}

		if (handled && SimpleDifficultyConfig.isThirstOn)
		{
			if (isPurifiedWater)
				WaterPurity.addPurity(stack, 3);
			else
				WaterPurity.addPurity(stack, Math.min(Math.max(defaultPurity, WaterPurity.getBlockPurity(level, blockPos)), WaterPurity.getPurity(stack)));
			level.m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11770_, SoundSource.NEUTRAL, 1.0F, 1.0F);
		}
		// Every path that did not return PASS earlier reports SUCCESS, including a block entity
		// without a fluid handler, where nothing happens.
		return InteractionResult.SUCCESS;
	}

	public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand interactionHand)
	{
		// Use starts unconditionally, so drinking finishes through m_5922_ after the duration from
		// m_8105_.
		player.m_6672_(interactionHand);
		return InteractionResultHolder.m_19090_(player.m_21120_(interactionHand));
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag)
	{
		super.m_7373_(stack, world, tooltip, flag);
		// The tooltip shows the drinks left and the maximum, for example 3 of 5.
		tooltip.add(Component.m_237110_("tooltips.drinkable", getLeftUsableTimes(stack), usableTime));
	}

	@Override
	public boolean m_8120_(@NotNull ItemStack itemStack)
	{
		return false;
	}
}
