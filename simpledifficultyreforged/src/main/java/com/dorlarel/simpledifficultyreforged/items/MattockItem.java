package com.dorlarel.simpledifficultyreforged.items;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;

/**
 * A digging tool for earth: fast on everything a shovel digs, at its tier's speed.
 */
public class MattockItem extends DiggerItem {
    public MattockItem(Tier tier, float attackDamage, int attackSpeed, Item.Properties properties) {
        super(attackDamage, attackSpeed, tier, BlockTags.f_144283_, properties);
    }
}
