// Stand-in for Minecraft's CriterionTriggerInstance (the game is not rebuilt here): an unlock condition of a generated recipe.
package net.minecraft.advancements;

public interface CriterionTriggerInstance {
}
