// Stand-in for Minecraft's CompassItem (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item;

public class CompassItem extends Item {
    public CompassItem(Item.Properties properties) {
        super(properties);
    }
}
