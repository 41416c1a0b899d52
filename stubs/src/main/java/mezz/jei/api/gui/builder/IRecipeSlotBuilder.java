// Stand-in for JEI's IRecipeSlotBuilder (the mod is not present here): only what Simple Difficulty calls.
package mezz.jei.api.gui.builder;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder addIngredients(Ingredient ingredient);

    IRecipeSlotBuilder addItemLike(ItemLike item);
}
