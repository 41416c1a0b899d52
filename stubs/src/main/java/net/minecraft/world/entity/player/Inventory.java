// Stand-in for Minecraft's Inventory (the game is not rebuilt here): only what Simple Difficulty calls; 36 main slots (0-8 the hotbar), armour and off hand.
package net.minecraft.world.entity.player;

import java.util.Objects;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * Slots past 40 throw here and in the setter below, whereas the game returns an empty stack and
 * ignores such a set.
 */
public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public int f_35977_;
    public final Player player;

    public Inventory(Player player) { this.player = player; }
    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }

    /** Adds as much as fits, merging into like stacks first; the stack keeps what is left. */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_())
            return false;
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            ItemStack slot = f_35974_.get(i);
            if (!slot.m_41619_() && slot.m_150930_(stack.m_41720_()) && Objects.equals(slot.m_41783_(), stack.m_41783_())) {
                int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
                if (moved > 0) {
                    slot.m_41769_(moved);
                    stack.m_41774_(moved);
                }
            }
        }
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                int moved = Math.min(stack.m_41613_(), stack.m_41741_());
                ItemStack placed = stack.m_41777_();
                placed.m_41764_(moved);
                f_35974_.set(i, placed);
                stack.m_41774_(moved);
            }
        }
        // True only if all of the stack went in, whereas the game's add answers true if any of it
        // did and, in creative mode, empties the stack.
        return stack.m_41619_();
    }

    public boolean m_7983_() {
        for (int i = 0; i < m_6643_(); i++)
            if (!m_8020_(i).m_41619_())
                return false;
        return true;
    }

    public int m_6643_() { return f_35974_.size() + f_35975_.size() + f_35976_.size(); }
    public ItemStack m_8020_(int slot) { return slot < 36 ? f_35974_.get(slot) : slot < 40 ? f_35975_.get(slot - 36) : f_35976_.get(slot - 40); }

    public void m_6836_(int slot, ItemStack stack) {
        if (slot < 36)
            f_35974_.set(slot, stack);
        else if (slot < 40)
            f_35975_.set(slot - 36, stack);
        else
            f_35976_.set(slot - 40, stack);
    }
}
