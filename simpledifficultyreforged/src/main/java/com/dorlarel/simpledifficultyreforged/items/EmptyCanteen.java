/*
 * Turns an empty canteen into a filled one when used on a water source. It copies the container
 * stack and reads the capacity and default purity from that Canteen item. It then fills from the
 * first source that applies: water or purified water at the traced position fills completely, a
 * clicked block entity with a fluid handler gives one drink per whole 250 units, and a clicked
 * water cauldron gives one drink per level. The fluid handler branch finishes its own work, while
 * the other two set handled and share the closing block that consumes the stack, applies purity,
 * swaps the hand item and plays the fill sound.
 */
package com.dorlarel.simpledifficultyreforged.items;

import com.dorlarel.simpledifficultyreforged.SimpleDifficultyConfig;
import com.dorlarel.simpledifficultyreforged.fluids.SimpleDifficultyFluidTypes;

import dev.ghen.thirst.content.purity.WaterPurity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.capability.IFluidHandler;

import org.jetbrains.annotations.NotNull;

/**
 * An empty canteen that is replaced by a filled container stack, holding as many drinks as the
 * source provides.
 */
public class EmptyCanteen extends Item
{
    /**
     * Template for the filled canteen. It must resolve to a present stack whenever the item is
     * used, or get() throws.
     */
    LazyOptional<ItemStack> container;

    public EmptyCanteen(Item.Properties properties, LazyOptional<ItemStack> container)
    {
        super(properties.m_41487_(1));
        this.container = container;
    }

    @Override
    public @NotNull InteractionResult m_6225_(UseOnContext context)
    {
        // A fresh copy is made per use. The container item must be a Canteen, or the casts below
        // throw.
        ItemStack result = container.resolve().get().m_41777_();
        ItemStack stack = context.m_43722_();
        Player player = context.m_43723_();
        Level level = player.m_9236_();
        // The fluid checks use this ray-traced position, but the block entity and cauldron checks
        // use the clicked position from the context, so the two can refer to different blocks.
        BlockPos blockPos = m_41435_(level, player, ClipContext.Fluid.ANY).m_82425_();
        BlockEntity blockEntity = context.m_43725_().m_7702_(context.m_8083_());
        BlockState blockState = context.m_43725_().m_8055_(context.m_8083_());
        // needed is the full capacity, so the resulting damage is capacity minus drinks filled.
        int needed = ((Canteen) result.m_41720_()).getMaxUsableTimes();
        int defaultPurity = ((Canteen) result.m_41720_()).defaultPurity;
        boolean handled = false;
        int purity;
        // Both the fluid type match and the second state check must hold. Otherwise a purified
        // fluid is treated like any other non-water block.
        boolean isPurifiedWater = context.m_43725_().m_6425_(blockPos).getFluidType() == SimpleDifficultyFluidTypes.PURIFIED_WATER_FLUID_TYPE.get() && context.m_43725_().m_6425_(blockPos).m_76170_();
        // Only when the traced fluid fails both the water tag check and the purified check is the
        // clicked block tried, first as a tank and then as a cauldron.
        if (!context.m_43725_().m_6425_(blockPos).m_205070_(FluidTags.f_13131_) && !isPurifiedWater)
        {
            // A block entity without a fluid handler does nothing and never reaches the cauldron
            // check. In that case handled stays false and the stack is left unchanged.
            if (blockEntity != null)
            {
                LazyOptional<IFluidHandler> capability = blockEntity.getCapability(ForgeCapabilities.FLUID_HANDLER);
                if (capability.isPresent())
                {
                    IFluidHandler iFluidHandler = capability.orElse(null);
                    int totalAmount = 0;
                    purity = 0;
                    // For example, tanks holding 500 water, then lava, then 1000 water give a
                    // total of 500, because the scan stops at the lava.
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
                    // Partial portions are dropped. For example, 600 units gives 2 portions, so
                    // with capacity 3 only 500 units are drained and the damage becomes 1.
                    totalAmount /= 250;
                    int actual = Math.min(needed, totalAmount);

                    if (actual <= 0)
                        return InteractionResult.PASS;
                    iFluidHandler.drain(actual * 250, IFluidHandler.FluidAction.EXECUTE);
                    // This branch shrinks the stack and sets the hand itself and leaves handled
                    // false, so the block below does not consume a second time.
                    result.m_41784_().m_128405_("Damage", Math.max(0, needed - actual));
                    stack.m_41774_(1);
                    if (SimpleDifficultyConfig.isThirstOn)
                        WaterPurity.addPurity(result, Math.max(defaultPurity, purity));
                    player.m_21008_(context.m_43724_(), result);
                    level.m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11770_, SoundSource.NEUTRAL, 1.0F, 1.0F);
                }
            }
            else if (blockState.m_60713_(Blocks.f_152476_))
            {
                int waterLevel = blockState.m_61143_(LayeredCauldronBlock.f_153514_);
                int actual = Math.min(needed, waterLevel);

                if (actual <= 0)
                    return InteractionResult.PASS;
                // If the canteen takes every level, the cauldron block is replaced by the default
                // state of another block rather than being set to zero levels.
                if (waterLevel - actual > 0)
                    blockState = blockState.m_61124_(LayeredCauldronBlock.f_153514_, waterLevel - actual);
                else
                    blockState = Blocks.f_50256_.m_49966_();
                level.m_46597_(context.m_8083_(), blockState);
                // A cauldron with fewer levels than capacity gives a partly filled canteen. For
                // example, capacity 4 with 3 levels gives damage 1.
                result.m_41784_().m_128405_("Damage", Math.max(0, needed - actual));
                handled = true;
            }
        }
        else
        {
            // Damage 0 means every drink is filled.
            result.m_41784_().m_128405_("Damage", 0);
            handled = true;
        }
        if (handled)
        {
            // The stack is shrunk before the hand is set, so the slot ends up holding the filled
            // canteen.
            stack.m_41774_(1);
            if (isPurifiedWater)
            {
                // Filling from purified water removes that fluid block. Plain water is left in
                // place.
                level.m_7731_(blockPos, Blocks.f_50016_.m_49966_(), 3);
                if (SimpleDifficultyConfig.isThirstOn)
                    WaterPurity.addPurity(result, 3);
            }
            else if (SimpleDifficultyConfig.isThirstOn)
                WaterPurity.addPurity(result, Math.max(defaultPurity, WaterPurity.getBlockPurity(level, blockPos)));
            // The filled canteen goes into the hand that was used, as given by the context.
            player.m_21008_(context.m_43724_(), result);
            level.m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11770_, SoundSource.NEUTRAL, 1.0F, 1.0F);
        }
        // SUCCESS is returned even when nothing was filled.
        return InteractionResult.SUCCESS;
    }
}
