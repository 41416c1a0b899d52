// Stand-in for Minecraft's MapItem (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item;

public class MapItem extends Item {
    public MapItem(Item.Properties properties) {
        super(properties);
    }
}
