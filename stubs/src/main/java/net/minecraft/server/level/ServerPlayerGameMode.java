// Stand-in for Minecraft's ServerPlayerGameMode (the game is not rebuilt here): only what the stand-in host calls.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
    private final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    /** destroyBlock: Forge's BlockEvent.BreakEvent (XP only with the right tool), then the block goes, drops and pops its XP. */
    public boolean m_9280_(BlockPos pos) {
        ServerLevel level = player.m_284548_();
        BlockState state = level.m_8055_(pos);
        boolean canHarvest = player.m_36298_(state);
        int exp = canHarvest ? state.m_60734_().getExpDrop(state, level, level.m_213780_(), pos, 0, 0) : 0;
        BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(level, pos, state, player, exp);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        player.m_21205_().m_41686_(level, state, pos, player);
        if (!level.m_46961_(pos, canHarvest)) return false;
        state.m_60734_().m_49805_(level, pos, event.getExpToDrop());
        return true;
    }

    /** useItem: a right click with nothing targeted; the hand takes the result's stack. */
    public InteractionResult m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand))) return InteractionResult.PASS;
        InteractionResultHolder<ItemStack> holder = stack.m_41682_(level, player, hand);
        ItemStack result = holder.m_19095_();
        if (result != stack || result.m_41619_()) player.m_21008_(hand, result.m_41619_() ? ItemStack.f_41583_ : result);
        return holder.m_19089_();
    }

    /** useItemOn: Forge's RightClickBlock, then the block's use, then the stack's useOn. */
    public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, hit.m_82425_(), hit))) return InteractionResult.PASS;
        InteractionResult result = level.m_8055_(hit.m_82425_()).m_60664_(level, player, hand, hit);
        if (result.m_19077_() || stack.m_41619_()) return result;
        return stack.m_41661_(new UseOnContext(player, hand, hit));
    }
}
