/*
 * Turns an axe used on the top face of a block into a chance to split it into planks, replacing
 * the rest of useOn for the matched blocks. The handler runs inside useOn just before its seventh
 * Optional.isPresent call and reads the block state and the fourth Optional local captured there.
 * On a match it sets a return value, which ends useOn before its own handling runs. Durability
 * loss and the sound happen on both sides; the roll, the call to m_7471_ and the plank drop happen
 * only where m_5776_() is false.
 */
package com.dorlarel.simpledifficultyreforged.mixin;

import com.dorlarel.simpledifficultyreforged.items.SimpleDifficultyTags;
import com.dorlarel.simpledifficultyreforged.utils.LumberingList;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Acts on axe use when the block is in either of the two block tags and the block at
 * blockposBelow passes the face check; every other case falls through to the normal useOn logic.
 */
@Mixin(AxeItem.class)
public class AxeItemMixin {
    /**
     * ordinal = 6 counts isPresent calls from zero, so the injection point depends on the exact
     * order of those calls in useOn; any change there shifts or breaks it.
     */
    @Inject(method = "useOn", at = @At(value = "INVOKE", ordinal = 6, target = "Ljava/util/Optional;isPresent()Z", shift = At.Shift.BEFORE), cancellable = true)
    private void afterOptional3Init(UseOnContext context, CallbackInfoReturnable<InteractionResult> cir, @Local BlockState blockstate, @Local(ordinal = 3) Optional<BlockState> optional3){
        Level level = context.m_43725_();
        BlockPos blockpos = context.m_8083_();
        BlockPos blockposBelow = blockpos.m_7495_();
        Block logblock = blockstate.m_60734_();
        Player player = context.m_43723_();
            ItemStack stack = context.m_43722_();
        if (context.m_43719_() == Direction.UP) {
            //Logging
            if ((blockstate.m_204336_(BlockTags.f_13106_) || blockstate.m_204336_(BlockTags.f_13090_)) && level.m_8055_(blockposBelow).m_60783_(level,blockposBelow, Direction.UP)) {

                if (logblock != null) {



                    if (player != null) {
                        // Runs before the roll below, so an axe that fails the roll still loses 1
                        // durability; the lambda hands the hand from m_43724_ to the user.
                        stack.m_41622_(1, player, (user) -> {
                            user.m_21190_(context.m_43724_());
                        });
                        level.m_5594_(player, blockposBelow, SoundEvents.f_12630_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    }
                    if(!context.m_43725_().m_5776_()) {

                        Item logItem = logblock.m_5456_();
                        RandomSource rand = player != null ? player.m_217043_() : level.f_46441_;

                        // A stack in the SAWS tag always passes; any other axe splits the block
                        // only when the m_188501_ draw is at most 0.5.
                        if (rand.m_188501_() <= 0.5F || stack.m_204117_(SimpleDifficultyTags.SAWS)) {
                            level.m_7471_(blockpos, false);
                            // Blocks in the first tag map their item through
                            // LumberingList.getPlank; a block that matched only the second tag
                            // always drops Items.f_42398_.
                            Item plank = blockstate.m_204336_(BlockTags.f_13106_) ? LumberingList.getPlank(logItem) : Items.f_42398_;
                            // Saws always give 4; other axes get the count from rand.m_216332_(2,
                            // 4).
                            int amount = stack.m_204117_(SimpleDifficultyTags.SAWS) ? 4 : rand.m_216332_(2, 4);
                            // Offsetting each axis by 0.5 spawns the drop at the centre of
                            // blockpos.
                            ItemEntity dropped = new ItemEntity(level, blockpos.m_123341_() + 0.5D, blockpos.m_123342_() + 0.5D, blockpos.m_123343_() + 0.5D, new ItemStack(plank, amount));
                            level.m_7967_(dropped);
                        }
                    }
                    optional3 = Optional.empty();
                    // Set on both sides and whether or not the roll succeeded, so useOn always
                    // returns here once the tag and face checks pass.
                    cir.setReturnValue(InteractionResult.m_19078_(level.f_46443_));

                }
            }
        }
    }
}
