// Stand-in for Trinkets and Baubles' ShieldofHonorItem (that mod is not served here): a curio item, only what Simple Difficulty tests for.
package com.jinqinxixi.trinketsandbaubles.items.baubles;

import net.minecraft.world.item.Item;

public class ShieldofHonorItem extends Item {
    public ShieldofHonorItem(Properties properties) {
        super(properties);
    }
}
