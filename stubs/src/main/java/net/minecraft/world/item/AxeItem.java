// Stand-in for Minecraft's AxeItem (the game is not rebuilt here): stripping logs on use, as the game's useOn does.
package net.minecraft.world.item;

import java.util.Map;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class AxeItem extends DiggerItem {
    /**
     * Only one block strips here, whereas the game strips every log and wood kind through Forge's
     * tool-action hook on the block.
     */
    protected static final Map<Block, Block> f_150683_ = Map.of(Blocks.f_49999_, Blocks.f_50010_);

    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(attackDamage, attackSpeed, tier, BlockTags.f_144280_, properties);
    }

    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos blockpos = context.m_8083_();
        Player player = context.m_43723_();
        BlockState blockstate = level.m_8055_(blockpos);
        Optional<BlockState> optional = Optional.ofNullable(f_150683_.get(blockstate.m_60734_())).map(Block::m_49966_);
        // the game scrapes and unwaxes copper here; no copper blocks stand in
        Optional<BlockState> optional1 = optional.isPresent() ? Optional.empty() : Optional.empty();
        Optional<BlockState> optional2 = optional.isPresent() || optional1.isPresent() ? Optional.empty() : Optional.empty();
        ItemStack itemstack = context.m_43722_();
        Optional<BlockState> optional3 = Optional.empty();
        if (optional.isPresent()) {
            level.m_5594_(player, blockpos, SoundEvents.f_11688_, SoundSource.BLOCKS, 1.0F, 1.0F);
            optional3 = optional;
        } else if (optional1.isPresent()) {
            optional3 = optional1;
        } else if (optional2.isPresent()) {
            optional3 = optional2;
        }
        if (optional3.isPresent()) {
            // The game also fires the used-on-block advancement trigger for server players and a
            // block-change game event here.
            level.m_7731_(blockpos, optional3.get(), 11);
            if (player != null) itemstack.m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
            return InteractionResult.m_19078_(level.f_46443_);
        }
        return InteractionResult.PASS;
    }
}
