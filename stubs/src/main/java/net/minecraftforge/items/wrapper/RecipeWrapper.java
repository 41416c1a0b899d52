// Stand-in for Forge's RecipeWrapper (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;

public abstract class RecipeWrapper implements Container {
}
