// Stand-in for Minecraft's RecipeType (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
    RecipeType<CraftingRecipe> f_44107_ = m_44119_("crafting");

    static <T extends Recipe<?>> RecipeType<T> m_44119_(String name) {
        return new RecipeType<T>() {
            public String toString() {
                return name;
            }
        };
    }
}
