// Stand-in for Vinery's WineYears (that mod is not served here): a wine's age in years from the game time it was made.
package net.satisfy.vinery.core.util;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class WineYears {
    public static int getWineAge(ItemStack stack, Level level) {
        if (level == null || !stack.m_41782_() || !stack.m_41783_().m_128441_("age")) return 0;
        return (int) ((level.m_46467_() - stack.m_41783_().m_128454_("age")) / 24000);
    }
}
