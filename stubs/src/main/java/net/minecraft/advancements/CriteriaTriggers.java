// Stand-in for Minecraft's CriteriaTriggers (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class CriteriaTriggers {
    public static final ConsumeItemTrigger f_10592_ = new ConsumeItemTrigger();

    /** Records what was consumed; no advancements stand in. */
    public static class ConsumeItemTrigger {
        public final List<ItemStack> triggered = new ArrayList<>();

        public void m_23682_(ServerPlayer player, ItemStack stack) { triggered.add(stack.m_41777_()); }
    }
}
