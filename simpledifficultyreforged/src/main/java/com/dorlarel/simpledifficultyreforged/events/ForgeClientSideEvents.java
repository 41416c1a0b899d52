/*
 * Forge-bus handlers for client-side touches. They add an extra tooltip line on axes, play a sound
 * when a living entity starts drawing a bow, and show a coordinate readout while a compass or map
 * is held. They also strip position lines from the F3 debug text and cancel the fire overlay for
 * some Trinkets and Baubles players. Each handler reads only its own event and
 * SimpleDifficultyConfig flags; they share no state.
 */
package com.dorlarel.simpledifficultyreforged.events;

import com.jinqinxixi.trinketsandbaubles.capability.registry.ModCapabilities;
import com.jinqinxixi.trinketsandbaubles.items.baubles.DragonsEyeFireItem;
import com.dorlarel.simpledifficultyreforged.SimpleDifficultyConfig;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CompassItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MapItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.client.event.RenderBlockScreenEffectEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "simple_difficulty", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeClientSideEvents {
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onAxeTooltip(ItemTooltipEvent event) {
        Item item = event.getItemStack().m_41720_();
        // instanceof also matches subclasses, so modded axes that extend AxeItem get the line too.
        if (item instanceof AxeItem) {
            event.getToolTip().add(Component.m_237115_("item.simple_difficulty.axe_chopping"));
        }
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onBowExtension(LivingEntityUseItemEvent.Start event) {
        ItemStack stack = event.getItem();
        Item item = stack.m_41720_();
        // The entity may be any LivingEntity, so mobs drawing bows trigger the sound as well as
        // players.
        if (item instanceof BowItem) {
            LivingEntity entity = event.getEntity();
            entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11845_, SoundSource.PLAYERS, 2.5f, 1.5f);
        }
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void displayCoordinates(TickEvent.ClientTickEvent event) {
        // Only the END phase is handled, so the readout is sent once per client tick rather than
        // twice.
        if (event.phase == TickEvent.Phase.END) {
            Minecraft instance = Minecraft.m_91087_();
            if (instance != null) {
                LocalPlayer player = instance.f_91074_;
                if (player != null) {
                    ItemStack mainHandItem = player.m_21205_();
                    boolean showCoordinates = false;

                    // Either flag with its matching held item enables the readout; only the main
                    // hand is checked, so a compass or map in the offhand shows nothing.
                    if (SimpleDifficultyConfig.compass && mainHandItem.m_41720_() instanceof CompassItem) {
                        showCoordinates = true;
                    }
                    if (SimpleDifficultyConfig.maps && mainHandItem.m_41720_() instanceof MapItem) {
                        showCoordinates = true;
                    }
                    if (showCoordinates) {
                        BlockPos pos = player.m_20183_();
                        int x = pos.m_123341_();
                        int y = pos.m_123342_();
                        int z = pos.m_123343_();
                        // The message is sent again on every tick while the item is held, so it
                        // tracks movement; a BlockPos of (10, 64, -4) reads "X = 10 Y = 64 Z =
                        // -4".
                        instance.f_91065_.m_93063_(Component.m_237113_("X = " + x + " Y = " + y + " Z = " + z).m_130938_((style) -> style.m_131148_(TextColor.m_131266_(0xFDD76E)).m_131155_(true)), false);
                    }
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void hideCoordinates(CustomizeGuiOverlayEvent.DebugText event) {
        // The F3 lines that give the player's position, and those of the targeted block and fluid.
        if (SimpleDifficultyConfig.hide_coordinates) {
            // Lines are matched by prefix, so any line whose text starts differently is kept.
            // Right-side labels begin with the UNDERLINE formatting code, which is why that code
            // is prepended to the prefix.
            event.getLeft().removeIf(line -> line.startsWith("XYZ:") || line.startsWith("Block:") || line.startsWith("Chunk:"));
            event.getRight().removeIf(line -> line.startsWith(ChatFormatting.UNDERLINE + "Targeted Block: ") || line.startsWith(ChatFormatting.UNDERLINE + "Targeted Fluid: "));
        }
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onRenderingFireClient(RenderBlockScreenEffectEvent event) {
        // All three conditions must hold: the config switch, effect f_19607_ on the player, and
        // the FIRE overlay. Any other overlay is never cancelled here.
        if (SimpleDifficultyConfig.isTrinketsAndBaublesOn && event.getPlayer().m_21023_(MobEffects.f_19607_) && event.getOverlayType() == RenderBlockScreenEffectEvent.OverlayType.FIRE) {
            Player player = event.getPlayer();
            // Cancels when the dragon capability is present and active. The Curios check below
            // still runs afterwards and can only cancel again.
            if (player.getCapability(ModCapabilities.DRAGON_CAPABILITY).isPresent() && player.getCapability(ModCapabilities.DRAGON_CAPABILITY).resolve().get().isActive()) {
                event.setCanceled(true);
            }

            // Any equipped DragonsEyeFireItem also cancels; with no Curios inventory the result is
            // false.
            boolean hasDragonsEye = CuriosApi.getCuriosInventory(player).resolve()
                    .flatMap(curios -> curios.findFirstCurio(stack -> stack.m_41720_() instanceof DragonsEyeFireItem))
                    .isPresent();

            if (hasDragonsEye) {
                event.setCanceled(true);
            }
        }
    }
}
