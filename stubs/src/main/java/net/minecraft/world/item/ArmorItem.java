// Stand-in for Minecraft's ArmorItem (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    protected final ArmorMaterial material;

    public ArmorItem(ArmorMaterial material, Type type, Item.Properties properties) {
        super(properties.m_41503_(material.m_266425_(type)));
        this.material = material;
    }

    @Override
    public int m_6473_() { return material.m_6646_(); }

    /** The material tables are indexed by ordinal. */
    public enum Type {
        HELMET, CHESTPLATE, LEGGINGS, BOOTS
    }
}
