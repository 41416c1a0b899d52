package com.dorlarel.simpledifficultyreforged.items;

import com.dorlarel.simpledifficultyreforged.effects.SimpleDifficultyEffects;

import dev.ghen.thirst.content.purity.WaterPurity;
import dev.ghen.thirst.foundation.common.capability.ModCapabilities;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.fml.ModList;

import org.jetbrains.annotations.NotNull;

/**
 * A drinkable wine whose TYPE selects red or white behaviour, with most effects reading a float
 * "quality" from the stack's tag.
 */
public class RusticWines extends Item {
    // Constants to define wine types accessible by any class
    public static int RED = 1;
    /**
     * TYPE is compared to these by value, and any other value gets neither the type effect nor the
     * type tooltip line.
     */
    public static int WHITE = 2;

    public int TYPE; // Type of wine (RED or WHITE)

    // Resource location for the Vinery bottle item
    private static ResourceLocation bottle_loc = new ResourceLocation("vinery:wine_bottle");

    // Constructor for the RusticWines class
    public RusticWines(Properties properties, int type) {
        super(properties);
        this.TYPE = type; // Set the wine type
    }

    // Define how long it takes to use the wine (time in ticks)
    public int m_8105_(@NotNull ItemStack stack) {
        return 32;
    }

    // Define the use animation (drinking)
    @NotNull
    public UseAnim m_6164_(@NotNull ItemStack stack) {
        return UseAnim.DRINK;
    }

    @NotNull
    public ItemStack m_5922_ (@NotNull ItemStack itemStack, @NotNull Level level, @NotNull LivingEntity entity) {
        Player player = entity instanceof Player ? (Player) entity : null;

        // Ensure that the player is on the server side before applying effects
        if (player instanceof ServerPlayer serverplayer) {
            // Trigger advancement for drinking the wine
            CriteriaTriggers.f_10592_.m_23682_(serverplayer, itemStack);
            level.m_142346_(entity, GameEvent.f_157806_, entity.m_20097_());
            serverplayer.m_36324_().m_38707_(2, 0.6F);

            // Higher quality lowers the chance of becoming inebriated
            if (player.m_217043_().m_188501_() >= itemStack.m_41784_().m_128457_("quality") * 0.5f) {
                if (player.m_21023_(SimpleDifficultyEffects.INEBRIATED.get())) {
                    // Check current level and upgrade or max out
                    int amp = Math.min(player.m_21124_(SimpleDifficultyEffects.INEBRIATED.get()).m_19564_(), 3);
                    player.m_7292_(new MobEffectInstance(SimpleDifficultyEffects.INEBRIATED.get(), 6000, amp + 1));
                } else {
                    player.m_7292_(new MobEffectInstance(SimpleDifficultyEffects.INEBRIATED.get(), 6000, 0));
                }
            }

            // Apply effects based on wine type
            if (this.TYPE == RED) {
                boostActiveEffects(player, itemStack); // Boost duration of beneficial effects for red wine
            } else if (this.TYPE == WHITE) {
                increaseActiveEffects(player, itemStack); // Upgrade lower tier potions for white wine
            }

            // Damage the item for proper durability
            itemStack.m_220157_(1, level.f_46441_, serverplayer);

            // Shrink the stack in the player's hand
            if (!player.m_150110_().f_35937_) {
                // The stack only shrinks when f_35937_ is false, and otherwise its count is left
                // as it was.
                itemStack.m_41774_(1);
            }
            // Check if the Vinery mod is loaded and use the bottle if it is, otherwise use a vanilla glass bottle
            ItemStack item;
            if (ModList.get().isLoaded("vinery")) {
                item = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(bottle_loc));
            } else {
                // The fallback gives two glass bottles, while the vinery path gives one bottle
                // looked up by bottle_loc.
                item = new ItemStack(Items.f_42590_, 2);  // Vanilla glass bottle as a fallback
            }

// Add the item to the player's inventory
            if (!player.m_150109_().m_36054_(item)) {
                player.m_36176_(item, false);
            }
            player.getCapability(ModCapabilities.PLAYER_THIRST).ifPresent(thirstData -> {
                if (WaterPurity.givePurityEffects(player, itemStack)) { // Checks if purity effects should be applied
                    thirstData.drink(player, 3, 4);
                }
            });
        }

        // Track statistics for item use
        if (player != null) {
            // Use is recorded for any Player, but all the effects above run only for a
            // ServerPlayer.
            player.m_36246_(Stats.f_12982_.m_12902_(this));
        }

        // Return the modified item stack
        return itemStack;
    }

    // Add tooltip showing the quality and the wine's effect
    @Override
    public void m_7373_(ItemStack item, Level level, List<Component> tooltip, TooltipFlag flag) {
        // Show the stored quality from NBT if present
        if (item.m_41782_() && item.m_41783_().m_128441_("quality")) {
            float quality = item.m_41783_().m_128457_("quality");
            // Round the float up to two decimal places
            float roundedQuality = (float) (Math.ceil(quality * 100.0) / 100.0);
            tooltip.add(Component.m_237110_("tooltip.vinery.quality", String.format("%.2f", roundedQuality)).m_130940_(ChatFormatting.GOLD));
        }

        // Add effect information based on wine type
        if (this.TYPE == RED) {
            tooltip.add(Component.m_237115_("tooltip.vinery.rustic_red_effect").m_130940_(ChatFormatting.DARK_RED));
        } else if (this.TYPE == WHITE) {
            tooltip.add(Component.m_237115_("tooltip.vinery.rustic_white_effect").m_130940_(ChatFormatting.WHITE));
        }
    }

    // Assign purity to the item when it's crafted
    @Override
    public void m_7836_(ItemStack pStack, Level pLevel, Player pPlayer) {
        super.m_7836_(pStack, pLevel, pPlayer);
        // Every crafted wine gets purity 3 after the base crafting logic runs.
        WaterPurity.addPurity(pStack, 3);
    }

    // Handle what happens when the player right-clicks the item
    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand hand) {
        player.m_6672_(hand); // Let the player start consuming the wine
        return InteractionResultHolder.m_19090_(player.m_21120_(hand)); // Return the held stack
    }

    // Boosts the duration of active beneficial effects based on wine quality
    private static void boostActiveEffects(LivingEntity entity, ItemStack wineStack) {
        // Validate wine quality in NBT
        if (wineStack.m_41619_() || !wineStack.m_41782_() || !wineStack.m_41784_().m_128441_("quality")) {
            return;
        }

        float quality = wineStack.m_41784_().m_128457_("quality");
        // With quality 0.5 this gives 10 + 25 = 35 seconds, or 700 ticks added to each effect.
        int additionalSeconds = (int) (10 + (quality * 50)); // Higher quality gives a longer boost
        int additionalTicks = additionalSeconds * 20;

        // Iterate through the entity's current effects
        for (MobEffectInstance effect : entity.m_21220_()) {
            int newDuration = effect.m_19557_() + additionalTicks;
            // Effects already longer than 6000 ticks are set to 6000 by this cap rather than
            // extended.
            newDuration = Math.min(newDuration, 6000); // Cap duration at 5 min (6000 ticks)
            if (effect.m_19544_().m_19486_())
            entity.m_7292_(new MobEffectInstance(
                    effect.m_19544_(),
                    newDuration,
                    effect.m_19564_(),
                    effect.m_19571_(),
                    effect.m_19572_(),
                    effect.m_19575_()
            ));
        }
    }

    // Upgrades beneficial effects with amplifiers 0 to 1
    private static void increaseActiveEffects(LivingEntity entity, ItemStack wineStack) {
        // Validate wine quality in NBT
        if (wineStack.m_41619_() || !wineStack.m_41782_() || !wineStack.m_41784_().m_128441_("quality")) {
            return;
        }

        // Iterate through the entity's current effects
        for (MobEffectInstance effect : entity.m_21220_()) {
            // Amplifier 0 becomes 1 and 1 becomes 2, and quality is only checked for presence
            // here, so its value does not change the upgrade.
            if (effect.m_19544_().m_19486_() && effect.m_19564_() <= 1) {  // Only affect level 0 and 1 effects
                entity.m_7292_(new MobEffectInstance(
                        effect.m_19544_(),
                        effect.m_19557_(), // Keep the same duration
                        effect.m_19564_() + 1, // Increase the level by 1 (max level is 2)
                        effect.m_19571_(),
                        effect.m_19572_(),
                        effect.m_19575_()
                ));
            }
        }
    }

}
