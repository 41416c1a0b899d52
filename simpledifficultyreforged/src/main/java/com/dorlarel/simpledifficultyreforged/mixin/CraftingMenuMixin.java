package com.dorlarel.simpledifficultyreforged.mixin;

import com.dorlarel.simpledifficultyreforged.items.SimpleDifficultyItems;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Copies a "quality" float from a crafting input onto a yeast powder result.
 */
@Mixin(CraftingMenu.class)
public abstract class CraftingMenuMixin {

    /**
     * TAIL runs after vanilla has filled the result slot, so the stack read here is the final
     * output. The hook is static because the target is static.
     */
    @Inject(
            method = "slotChangedCraftingGrid",
            at = @At("TAIL")
    )
    private static void onSlotChangedCraftingGrid(
            AbstractContainerMenu menu,
            Level level,
            Player player,
            CraftingContainer container,
            ResultContainer resultContainer,
            CallbackInfo ci
    ) {
        // Only server players get the copy; other calls leave the result as vanilla set it.
        if (!(player instanceof ServerPlayer serverPlayer)) {
            return;
        }

        ItemStack output = resultContainer.m_8020_(0); // Slot index 0 is the result slot

        // Check if the output is yeast powder
        if (output.m_150930_(SimpleDifficultyItems.YEAST_POWDER.get())) {
            // Look through the input slots for an item with quality data
            for (int i = 0; i < container.m_6643_(); i++) {
                ItemStack input = container.m_8020_(i);

                // Slots are scanned from index 0, so with several quality inputs the lowest index
                // decides. The output's own tag is edited in place, and with no such input it gets
                // no quality.
                if (input.m_41782_() && input.m_41783_().m_128441_("quality")) {
                    // Found an item with quality - copy it to the output
                    output.m_41784_().m_128350_("quality", input.m_41783_().m_128457_("quality"));
                    break; // One is enough
                }
            }
        }
    }
}
