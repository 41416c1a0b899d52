// Stand-in for Minecraft's CraftingMenu (the game is not rebuilt here): a 3x3 grid whose result follows the server's recipes.
package net.minecraft.world.inventory;

import java.util.Optional;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class CraftingMenu extends AbstractContainerMenu {
    public final CraftingContainer f_39348_ = new TransientCraftingContainer(this, 3, 3);
    public final ResultContainer f_39349_ = new ResultContainer();
    private final Player f_39351_;

    public CraftingMenu(Player player) {
        this.f_39351_ = player;
    }

    protected static void m_150546_(AbstractContainerMenu menu, Level level, Player player, CraftingContainer container, ResultContainer result) {
        if (!level.f_46443_) {
            ItemStack stack = ItemStack.f_41583_;
            Optional<CraftingRecipe> recipe = level.m_7654_().m_129894_().m_44015_(RecipeType.f_44107_, container, level);
            if (recipe.isPresent()) stack = recipe.get().m_5874_(container, level.m_9598_());
            // Set directly, whereas the game also requires the server player to be allowed the
            // recipe and sends the new result slot to the client.
            result.m_6836_(0, stack);
        }
    }

    public void m_6199_(Container container) {
        m_150546_(this, f_39351_.m_9236_(), f_39351_, f_39348_, f_39349_);
    }
}
