// Stand-in for Thirst Was Taken's WaterPurity (that mod is not served here): purity 0 (dirty) to 3 (purified) kept in an item's or fluid's tag.
package dev.ghen.thirst.content.purity;

import dev.ghen.thirst.foundation.config.CommonConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fluids.FluidStack;

public class WaterPurity {
    public static boolean givePurityEffects(Player player, int purity) {
        return purity == 3 || CommonConfig.QUENCH_THIRST_WHEN_DEBUFFED.get();
    }

    public static boolean givePurityEffects(Player player, ItemStack stack) {
        return givePurityEffects(player, getPurity(stack));
    }

    public static void addPurity(ItemStack stack, int purity) {
        stack.m_41784_().m_128405_("Purity", purity);
    }

    public static int getPurity(ItemStack stack) {
        return purityOf(stack.m_41783_());
    }

    public static int getPurity(FluidStack fluid) {
        return purityOf(fluid.getTag());
    }

    private static int purityOf(CompoundTag tag) {
        return tag != null && tag.m_128441_("Purity") ? tag.m_128451_("Purity") : 3;
    }

    public static int getBlockPurity(Level level, BlockPos pos) {
        // A fixed 0 (dirty) in this stub; in Thirst Was Taken a block's purity depends on the
        // water there.
        return 0;
    }
}
