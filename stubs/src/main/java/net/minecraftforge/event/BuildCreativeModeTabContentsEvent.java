// Stand-in for Forge's BuildCreativeModeTabContentsEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final Map<Item, ItemStack> entries = new LinkedHashMap<>();

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) { this.tabKey = tabKey; }

    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }

    public void accept(ItemLike item) { entries.put(item.m_5456_(), new ItemStack(item)); }

    public void accept(Supplier<? extends ItemLike> item) { accept(item.get()); }

    /**
     * Returns the stacks only; Forge's getEntries returns a map from stack to tab visibility.
     */
    public Collection<ItemStack> getEntries() { return entries.values(); }
}
