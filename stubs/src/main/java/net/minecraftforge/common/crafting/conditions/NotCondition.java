// Stand-in for Forge's NotCondition (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.common.crafting.conditions;

public class NotCondition {
}
