/*
 * Exercises client-side features through the Launcher client: coordinates in the action bar for
 * compass and map, F3 position lines hidden, camera sway while drunk, keys swapped under
 * perplexity, the bow-draw sound and the effects of inebriation. Tests change state through the
 * shared server level, and they read results from the client's gui, input and options. defaults()
 * restores the brewery flag, the three coordinate switches and the pause flag after each test,
 * because tests turn them off.
 */
package com.dorlarel.simpledifficultyreforged.events;

import static org.junit.jupiter.api.Assertions.*;

import com.dorlarel.simpledifficultyreforged.effects.SimpleDifficultyEffects;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import host.Launcher;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.Input;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import net.satisfy.brewery.Brewery;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Coordinates, camera sway, perplexity and the bow sound, then the rules they rest on. */
class ClientTest {
    static final Launcher game = Launcher.get();
    static final Minecraft mc = game.client();

    static void config(String key, Object value) {
        // The synced builder writes the file as soon as it is saved, before reloadConfig reads it.
        try (CommentedFileConfig file = CommentedFileConfig.builder(game.configFile()).sync().build()) {
            file.load();
            file.set(List.of(key), value);
            file.save();
        }
        game.reloadConfig();
    }

    @AfterEach
    void defaults() {
        Launcher.setModLoaded("brewery", true);
        config("Compass coordinates", true);
        config("Maps coordinates", true);
        config("Hide coordinates", true);
        mc.paused = false;
    }

    /**
     * Each call adds a new player at 10.5, 64, −3.2 holding the item, then ticks once so the
     * client sees it.
     */
    static ServerPlayer holding(Item item) {
        ServerPlayer player = game.addPlayer();
        player.m_6034_(10.5, 64, -3.2);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
        game.tick(1);
        return player;
    }

    static String actionBarAfterTick() {
        // The message is cleared first, so null afterwards means this tick wrote nothing.
        mc.f_91065_.overlayMessage = null;
        game.tick(1);
        return mc.f_91065_.overlayMessage == null ? null : mc.f_91065_.overlayMessage.getString();
    }

    static boolean f3ShowsPosition() {
        // The exact F3 position line for the spot that holding uses.
        return mc.f_91065_.debugText().stream().anyMatch(l -> l.startsWith("XYZ: 10.500 / 64.00000 / -3.200"));
    }

    @Test
    void compassShowsCoordinates_f3HidesThem() {
        holding(Items.f_42522_);
        // The coordinates are floored, so z = −3.2 shows as −4.
        assertEquals("X = 10 Y = 64 Z = -4", actionBarAfterTick());
        BlockPos below = new BlockPos(10, 63, -4);
        game.level().m_46597_(below, Blocks.f_50069_.m_49966_());
        mc.f_91074_.m_146926_(90);
        List<String> f3 = mc.f_91065_.debugText();
        // With a block below and the view turned by m_146926_(90), F3 must drop the XYZ, Block,
        // Chunk and Targeted Block lines while keeping Facing.
        assertTrue(f3.stream().noneMatch(l -> l.startsWith("XYZ") || l.startsWith("Block") || l.startsWith("Chunk") || l.contains("Targeted Block")), f3.toString());
        assertTrue(f3.stream().anyMatch(l -> l.startsWith("Facing")));
        config("Hide coordinates", false);
        assertTrue(f3ShowsPosition());
        // Once hiding is off, the targeted block under the player at 10, 63, −4 appears as an
        // underlined line.
        assertTrue(mc.f_91065_.debugText().contains(ChatFormatting.UNDERLINE + "Targeted Block: 10, 63, -4"));
        game.level().m_46597_(below, Blocks.f_50016_.m_49966_());
    }

    @Test
    void coordinateRules_mapLikewise_nothingWhenOffOrOtherItem() {
        holding(Items.f_42573_);
        assertEquals("X = 10 Y = 64 Z = -4", actionBarAfterTick());
        config("Maps coordinates", false);
        // Each switch turned off removes its item's coordinates, and an item that is neither
        // compass nor map shows none even with the switch on.
        assertNull(actionBarAfterTick());
        holding(Items.f_42522_);
        config("Compass coordinates", false);
        assertNull(actionBarAfterTick());
        holding(Items.f_42398_);
        config("Compass coordinates", true);
        assertNull(actionBarAfterTick());
    }

    /** Frames at frameTime 10; true when each frame turned the view by exactly the sway's change. */
    static boolean swayFollowed(int frames) {
        LocalPlayer p = mc.f_91074_;
        boolean moved = false;
        for (int i = 0; i < frames; i++) {
            // The rotation and both sway values are read before each frame. A mismatch fails the
            // assertion right away, so false only means nothing moved.
            float x = p.m_146909_(), y = p.m_146908_(), sx = CameraEvents.PREV_X_SWAY, sy = CameraEvents.PREV_Y_SWAY;
            mc.frame(10F);
            assertEquals(CameraEvents.PREV_X_SWAY - sx, p.m_146909_() - x, 1e-3);
            assertEquals(CameraEvents.PREV_Y_SWAY - sy, p.m_146908_() - y, 1e-3);
            moved |= p.m_146909_() != x;
        }
        return moved;
    }

    @Test
    void drunkSway_perplexityReversesKeys_bowDrawSound() {
        ServerPlayer player = holding(Items.f_42411_);
        player.m_7292_(new MobEffectInstance(Brewery.DRUNK.get(), 600));
        game.tick(1);
        // With the Drunk effect applied, at least one of 3 frames must move the view by the sway.
        assertTrue(swayFollowed(3));

        player.m_7292_(new MobEffectInstance(SimpleDifficultyEffects.PERPLEXITY.get(), 600));
        // The three keys are pressed, and the assertions then expect the reversed movement values
        // under perplexity.
        mc.f_91066_.f_92085_.m_7249_(true);
        mc.f_91066_.f_92088_.m_7249_(true);
        mc.f_91066_.f_92089_.m_7249_(true);
        game.tick(1);
        Input in = mc.f_91074_.f_108618_;
        assertEquals(-1F, in.f_108567_);
        assertEquals(1F, in.f_108566_);
        // jumping is read from the sneak key and sneaking from the jump key
        assertFalse(in.f_108572_);
        assertTrue(in.f_108573_);
        // The keys are released so that later tests do not start with them held.
        for (var key : List.of(mc.f_91066_.f_92085_, mc.f_91066_.f_92088_, mc.f_91066_.f_92089_)) key.m_7249_(false);

        player.m_6672_(InteractionHand.MAIN_HAND);
        // Using the bow must play SoundEvents.f_11845_ in the level.
        assertTrue(game.level().sounds.contains(SoundEvents.f_11845_));
    }

    @Test
    void swayRules_noneWhenPausedOrSober() {
        ServerPlayer player = holding(Items.f_42398_);
        // A sober player must not sway, and once paused even a drunk one must not.
        assertFalse(swayFollowed(2));
        player.m_7292_(new MobEffectInstance(Brewery.DRUNK.get(), 600));
        game.tick(1);
        mc.paused = true;
        assertFalse(swayFollowed(2));
    }

    /**
     * Gives a new player 100 ticks of inebriation at the amplifier, then ticks once so the effect
     * can act.
     */
    static ServerPlayer inebriated(int amplifier) {
        ServerPlayer player = holding(Items.f_42398_);
        player.m_7292_(new MobEffectInstance(SimpleDifficultyEffects.INEBRIATED.get(), 100, amplifier));
        game.tick(1);
        return player;
    }

    @Test
    void inebriationRules_amplifier2MakesDrunkAndUnbalanced_nauseaWithoutBrewery_axeTooltip() {
        MobEffect unbalanced = SimpleDifficultyEffects.UNBALANCED.get();
        ServerPlayer player = inebriated(2);
        assertTrue(player.m_21023_(Brewery.DRUNK.get()) && player.m_21023_(unbalanced));
        player = inebriated(1);
        // Amplifier 1 gives neither Drunk nor Unbalanced; a fresh player is used, so nothing
        // carries over from amplifier 2.
        assertFalse(player.m_21023_(Brewery.DRUNK.get()) || player.m_21023_(unbalanced));
        Launcher.setModLoaded("brewery", false);
        game.reloadConfig();
        player = inebriated(2);
        // With brewery marked absent and the config reloaded, amplifier 2 gives f_19604_ and
        // Unbalanced instead of Drunk.
        assertTrue(player.m_21023_(MobEffects.f_19604_) && player.m_21023_(unbalanced) && !player.m_21023_(Brewery.DRUNK.get()));

        // The axe tooltip must have a line whose text is exactly the axe_chopping key.
        assertTrue(new ItemStack(Items.f_42386_).m_41651_(player, TooltipFlag.f_256752_).stream()
                .anyMatch(c -> c.getString().equals("item.simple_difficulty.axe_chopping")));
    }
}
