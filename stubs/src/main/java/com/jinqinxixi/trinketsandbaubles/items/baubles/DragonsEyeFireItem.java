// Stand-in for Trinkets and Baubles' DragonsEyeFireItem (that mod is not served here): a curio item, only what Simple Difficulty tests for.
package com.jinqinxixi.trinketsandbaubles.items.baubles;

import net.minecraft.world.item.Item;

public class DragonsEyeFireItem extends Item {
    public DragonsEyeFireItem(Properties properties) {
        super(properties);
    }
}
