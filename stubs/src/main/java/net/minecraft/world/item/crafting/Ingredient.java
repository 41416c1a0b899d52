// Stand-in for Minecraft's Ingredient (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of(), List.of());
    private final List<ItemStack> stacks;
    private final List<TagKey<Item>> tags;

    protected Ingredient(List<ItemStack> stacks, List<TagKey<Item>> tags) {
        this.stacks = stacks;
        this.tags = tags;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return m_43927_(List.of(items).stream().map(ItemStack::new).toArray(ItemStack[]::new));
    }

    public static Ingredient m_43927_(ItemStack... stacks) {
        return new Ingredient(List.of(stacks), List.of());
    }

    public static Ingredient m_204132_(TagKey<Item> tag) {
        return new Ingredient(List.of(), List.of(tag));
    }

    /**
     * Minecraft computes this array once and caches it; here it is rebuilt on every call,
     * including each call to test.
     */
    public ItemStack[] m_43908_() {
        List<ItemStack> list = new ArrayList<>(stacks);
        for (TagKey<Item> tag : tags)
            for (Item item : ForgeRegistries.ITEMS) if (new ItemStack(item).m_204117_(tag)) list.add(new ItemStack(item));
        return list.toArray(new ItemStack[0]);
    }

    @Override
    public boolean test(ItemStack stack) {
        if (stacks.isEmpty() && tags.isEmpty()) return stack.m_41619_();
        for (ItemStack s : m_43908_()) if (s.m_150930_(stack.m_41720_())) return true;
        return false;
    }

    /**
     * Unlike Minecraft, an empty array is taken as an empty ingredient instead of throwing, and an
     * entry with both item and tag keys is read as a tag rather than rejected.
     */
    public static Ingredient m_43917_(JsonElement json) {
        List<ItemStack> stacks = new ArrayList<>();
        List<TagKey<Item>> tags = new ArrayList<>();
        for (JsonElement e : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("tag")) tags.add(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(o.get("tag").getAsString())));
            else stacks.add(new ItemStack(ShapedRecipe.m_151278_(o)));
        }
        return new Ingredient(stacks, tags);
    }

    public JsonElement m_43942_() {
        JsonArray array = new JsonArray();
        stacks.forEach(s -> array.add(entry("item", ForgeRegistries.ITEMS.getKey(s.m_41720_()))));
        tags.forEach(t -> array.add(entry("tag", t.f_203868_())));
        return array.size() == 1 ? array.get(0) : array;
    }

    private static JsonObject entry(String key, ResourceLocation id) {
        JsonObject o = new JsonObject();
        o.addProperty(key, id.toString());
        return o;
    }

    public void m_43923_(FriendlyByteBuf buf) {
        ItemStack[] items = m_43908_();
        buf.m_130130_(items.length);
        for (ItemStack s : items) buf.m_130055_(s);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        ItemStack[] items = new ItemStack[buf.m_130242_()];
        for (int i = 0; i < items.length; i++) items[i] = buf.m_130267_();
        return m_43927_(items);
    }
}
