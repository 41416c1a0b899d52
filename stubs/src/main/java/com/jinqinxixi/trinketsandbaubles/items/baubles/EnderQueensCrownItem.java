// Stand-in for Trinkets and Baubles' EnderQueensCrownItem (that mod is not served here): a curio item, only what Simple Difficulty tests for.
package com.jinqinxixi.trinketsandbaubles.items.baubles;

import net.minecraft.world.item.Item;

public class EnderQueensCrownItem extends Item {
    public EnderQueensCrownItem(Properties properties) {
        super(properties);
    }
}
