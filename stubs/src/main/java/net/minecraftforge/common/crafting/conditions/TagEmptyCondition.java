// Stand-in for Forge's TagEmptyCondition (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.common.crafting.conditions;

public class TagEmptyCondition {
}
