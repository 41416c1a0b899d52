// Stand-in for Minecraft's FinishedRecipe (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public interface FinishedRecipe {
    JsonObject m_125966_();

    ResourceLocation m_6445_();
}
