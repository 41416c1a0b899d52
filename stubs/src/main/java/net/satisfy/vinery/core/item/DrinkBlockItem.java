// Stand-in for Vinery's DrinkBlockItem (that mod is not served here): only what Simple Difficulty calls.
package net.satisfy.vinery.core.item;

public class DrinkBlockItem {
}
