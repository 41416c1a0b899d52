// Stand-in for Trinkets and Baubles' StoneoftheSeaItem (that mod is not served here): a curio item, only what Simple Difficulty tests for.
package com.jinqinxixi.trinketsandbaubles.items.baubles;

import net.minecraft.world.item.Item;

public class StoneoftheSeaItem extends Item {
    public StoneoftheSeaItem(Properties properties) {
        super(properties);
    }
}
