// Stand-in for Vinery's FermentationBarrelBlockEntity (that mod is not served here): ferments slots 1-3 with a wine bottle (slot 0) into slot 4.
package net.satisfy.vinery.core.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.satisfy.vinery.Vinery;
import net.satisfy.vinery.core.recipe.FermentationBarrelRecipe;

public class FermentationBarrelBlockEntity extends BlockEntity implements Container {
    public static final int FERMENTATION_TIME = 100;
    private final ItemStack[] items = {ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_};
    private int fluidLevel;
    private int fermentationTime;

    public FermentationBarrelBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    @Override
    public void tick() {
        FermentationBarrelRecipe recipe = f_58857_.m_7465_().m_44015_(Vinery.FERMENTATION.get(), this, f_58857_).orElse(null);
        if (recipe == null || fluidLevel < 2 || !items[0].m_150930_(Vinery.WINE_BOTTLE.get()) || !items[4].m_41619_()) {
            fermentationTime = 0;
        } else if (++fermentationTime >= FERMENTATION_TIME) {
            fermentationTime = 0;
            craft(recipe, f_58857_.m_9598_());
        }
    }

    // FermentationBarrelRecipeMixin hooks setFluidLevel: the output is made and the inputs are still in their slots then.
    private void craft(FermentationBarrelRecipe recipe, RegistryAccess access) {
        ItemStack output = recipe.m_5874_(this, access);
        setFluidLevel(fluidLevel - 2);
        for (int i = 0; i < 4; i++) items[i].m_41774_(1);
        items[4] = output;
    }

    public void setFluidLevel(int level) {
        fluidLevel = level;
    }

    @Override
    public int m_6643_() {
        return items.length;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items[slot];
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack;
    }
}
