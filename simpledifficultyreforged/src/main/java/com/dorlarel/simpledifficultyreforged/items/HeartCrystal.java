/*
 * Defines a consumable that, on the server, spends one experience level to add 2 maximum health,
 * up to the configured max_hp. The bonus is a running total kept in the player's capability data.
 * That total is applied as one attribute modifier keyed by a fixed UUID and replaced on each use.
 * m_7203_ calls the checks and effects in order: the cap check, the level check, removing the
 * level, the consume effect, raising the stat, shrinking the stack and the sound. Client-side
 * calls and refused uses fall through unchanged.
 */
package com.dorlarel.simpledifficultyreforged.items;

import com.dorlarel.simpledifficultyreforged.SimpleDifficultyConfig;
import com.dorlarel.simpledifficultyreforged.network.PlayerDataPacket;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetExperiencePacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;

public class HeartCrystal extends Item
{
    /**
     * The fixed UUID lets each use find and replace its own modifier rather than stack new ones.
     */
    public static final UUID extra_hp = UUID.fromString("abf2a0e0-567c-4970-9678-05f49940bd99");

    public HeartCrystal()
    {
        super(new Properties());
    }

    protected int getLevelCost(Player player)
    {
        return 1;
    }

    /**
     * Use is refused only when the capability is present and the existing modifier's amount
     * already reaches max_hp. With max_hp 20 and a modifier of 20 the result is false, and with no
     * modifier or no capability the result is true.
     */
    protected boolean shouldConsume(Player player)
    {
        boolean canConsume = true;
        LazyOptional<PlayerDataPacket.PlayerVariables> cap = player.getCapability(PlayerDataPacket.PLAYER_VARIABLES_CAPABILITY);
        if (cap.isPresent())
        {
            AttributeInstance currentMaxHealth = player.m_21051_(Attributes.f_22276_);
            AttributeModifier currentModifier = currentMaxHealth.m_22111_(extra_hp);
            if (currentModifier != null)
                canConsume = currentModifier.m_22218_() < SimpleDifficultyConfig.max_hp;
        }
        return canConsume;
    }

    protected void extraConsumeEffect(Player player)
    {
        player.m_5634_(2.0F);
    }

    protected void increaseStat(Player player)
    {
        player.getCapability(PlayerDataPacket.PLAYER_VARIABLES_CAPABILITY).ifPresent(data -> {
            AttributeInstance currentMaxHealth = player.m_21051_(Attributes.f_22276_);
            // The stored total rises by 2 and is clamped to the range 0 to max_hp, so with max_hp
            // 20 a total of 19 becomes 20.
            data.hp_increase = Mth.m_14045_(data.hp_increase + 2, 0, SimpleDifficultyConfig.max_hp);
            if (currentMaxHealth.m_22111_(extra_hp) == null)
            {
                currentMaxHealth.m_22125_(new AttributeModifier(extra_hp, "HeartCrystals", data.hp_increase, AttributeModifier.Operation.ADDITION));
            }
            else
            {
                // The old modifier is removed first so that exactly one modifier carries this
                // UUID, holding the whole new total rather than a step of 2.
                currentMaxHealth.m_22120_(extra_hp);
                currentMaxHealth.m_22125_(new AttributeModifier(extra_hp, "HeartCrystals", data.hp_increase, AttributeModifier.Operation.ADDITION));
            }
            // The changed totals are synced after the modifier is updated.
            data.syncPlayerVariables(player);
        });
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand)
    {
        ItemStack stack = player.m_21120_(hand);
        if (!level.m_5776_() && shouldConsume(player))
        {
            int experienceLevel = player.f_36078_;
            // Any level above 0 is enough, because exactly one level is taken.
            if (experienceLevel > 0)
            {
                // One experience level is paid for the extra health
                consumeOneFullLevel(player);
                extraConsumeEffect(player);
                increaseStat(player);
                // Only players without this ability flag lose the crystal, so with the flag set
                // the crystal can be reused until max_hp.
                if (!player.m_150110_().f_35937_)
                    stack.m_41774_(1);

                // Sound effect
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_11871_, SoundSource.PLAYERS, 1.0F, 1.0F);
                return InteractionResultHolder.m_19090_(stack);
            }
            else
            {
                // Not enough experience: display a hint
                player.m_5661_(Component.m_237113_("Not enough experience!"), true);
                // The stack is left as it was, and the player is only shown the message.
                return InteractionResultHolder.m_19100_(stack);
            }
        }

        return InteractionResultHolder.m_19098_(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag)
    {
        super.m_7373_(stack, world, tooltip, flag);
        tooltip.add(Component.m_237115_("tooltips.heart_container"));
    }

    @Override
    public boolean m_8120_(@NotNull ItemStack itemStack)
    {
        return false;
    }

    private void consumeOneFullLevel(Player player)
    {
        // A level is removed, and then the player's experience fields are sent to a server
        // player's client so that its display shows the lower level.
        player.m_6749_(-1);

        if (player instanceof ServerPlayer serverPlayer)
            serverPlayer.f_8906_.m_9829_(new ClientboundSetExperiencePacket(player.f_36080_, player.f_36079_, player.f_36078_));

    }
}
