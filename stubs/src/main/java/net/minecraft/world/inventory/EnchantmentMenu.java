// Stand-in for Minecraft's EnchantmentMenu (the game is not rebuilt here): the item slot, three offers and the button that enchants.
package net.minecraft.world.inventory;

import java.util.List;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantmentMenu extends AbstractContainerMenu {
    private final RandomSource random = RandomSource.m_216327_();
    private final int seed;
    private final int bookshelves;
    private ItemStack item = ItemStack.f_41583_;
    public final int[] f_39446_ = new int[3];

    public EnchantmentMenu(Player player, int bookshelves) {
        this.seed = player.m_217043_().m_188502_();
        this.bookshelves = bookshelves;
    }

    public void setItem(ItemStack stack) {
        item = stack;
        m_6199_(null);
    }

    public void m_6199_(Container container) {
        random.m_188584_(seed);
        // The game also zeroes any cost below slot + 1 and skips items that can't be enchanted.
        for (int slot = 0; slot < 3; slot++) f_39446_[slot] = item.m_41619_() ? 0 : EnchantmentHelper.m_220287_(random, slot, bookshelves, item);
    }

    public boolean m_6366_(Player player, int id) {
        // Unlike the game, this checks and spends no lapis or levels, and a book stays a book.
        if (f_39446_[id] <= 0) return false;
        for (EnchantmentInstance instance : m_39471_(item, id, f_39446_[id]))
            item.m_41663_(instance.f_44947_, instance.f_44948_);
        return true;
    }

    private List<EnchantmentInstance> m_39471_(ItemStack stack, int slot, int cost) {
        random.m_188584_(seed + slot);
        List<EnchantmentInstance> list = EnchantmentHelper.m_220297_(random, stack, cost, false);
        if (stack.m_150930_(Items.f_42517_) && list.size() > 1) list.remove(random.m_188503_(list.size()));
        return list;
    }
}
