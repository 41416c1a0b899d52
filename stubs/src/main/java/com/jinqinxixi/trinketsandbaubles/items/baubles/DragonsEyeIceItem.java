// Stand-in for Trinkets and Baubles' DragonsEyeIceItem (that mod is not served here): a curio item, only what Simple Difficulty tests for.
package com.jinqinxixi.trinketsandbaubles.items.baubles;

import net.minecraft.world.item.Item;

public class DragonsEyeIceItem extends Item {
    public DragonsEyeIceItem(Properties properties) {
        super(properties);
    }
}
