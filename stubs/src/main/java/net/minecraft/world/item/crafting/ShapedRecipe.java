// Stand-in for Minecraft's ShapedRecipe (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.Map;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipe implements CraftingRecipe {
    private final ResourceLocation id;
    private final String group;
    private final String category;
    private final int width;
    private final int height;
    private final NonNullList<Ingredient> recipeItems;
    private final ItemStack result;

    public ShapedRecipe(ResourceLocation id, String group, String category, int width, int height, NonNullList<Ingredient> recipeItems, ItemStack result) {
        this.id = id;
        this.group = group;
        this.category = category;
        this.width = width;
        this.height = height;
        this.recipeItems = recipeItems;
        this.result = result;
    }

    public ResourceLocation m_6423_() { return id; }
    public String m_6076_() { return group; }
    public String m_245232_() { return category; }
    public int m_44220_() { return width; }
    public int m_44221_() { return height; }
    public int getRecipeWidth() { return width; }
    public int getRecipeHeight() { return height; }
    public NonNullList<Ingredient> m_7527_() { return recipeItems; }
    public ItemStack m_8043_(RegistryAccess access) { return result; }
    public ItemStack m_5874_(CraftingContainer inv, RegistryAccess access) { return result.m_41777_(); }
    public boolean m_8004_(int w, int h) { return w >= width && h >= height; }
    public RecipeSerializer<?> m_7707_() { return RecipeSerializer.f_44076_; }

    public boolean m_5818_(CraftingContainer inv, Level level) {
        for (int i = 0; i <= inv.m_39347_() - width; i++)
            for (int j = 0; j <= inv.m_39346_() - height; j++)
                if (m_44170_(inv, i, j, true) || m_44170_(inv, i, j, false)) return true;
        return false;
    }

    private boolean m_44170_(CraftingContainer inv, int x, int y, boolean mirrored) {
        for (int i = 0; i < inv.m_39347_(); i++)
            for (int j = 0; j < inv.m_39346_(); j++) {
                int recipeX = i - x, recipeY = j - y;
                Ingredient ingredient = recipeX >= 0 && recipeY >= 0 && recipeX < width && recipeY < height ? recipeItems.get(mirrored ? width - recipeX - 1 + recipeY * width : recipeX + recipeY * width) : Ingredient.f_43901_;
                if (!ingredient.test(inv.m_8020_(i + j * inv.m_39347_()))) return false;
            }
        return true;
    }

    /**
     * Minecraft also rejects air here; this stub accepts it.
     */
    public static Item m_151278_(JsonObject json) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(json.get("item").getAsString()));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + json.get("item").getAsString() + "'");
        return item;
    }

    public static ItemStack m_151274_(JsonObject json) {
        ItemStack stack = new ItemStack(m_151278_(json), json.has("count") ? json.get("count").getAsInt() : 1);
        // Minecraft reads result NBT as full tag data; here only flat entries are read, numbers as
        // ints and all else as strings.
        if (json.has("nbt")) {
            CompoundTag tag = new CompoundTag();
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("nbt").entrySet()) {
                if (e.getValue().getAsJsonPrimitive().isNumber()) tag.m_128405_(e.getKey(), e.getValue().getAsInt());
                else tag.m_128359_(e.getKey(), e.getValue().getAsString());
            }
            stack.m_41751_(tag);
        }
        return stack;
    }

    public static class Serializer implements RecipeSerializer<ShapedRecipe> {
        public ShapedRecipe m_6729_(ResourceLocation id, JsonObject json) {
            String[] pattern = json.getAsJsonArray("pattern").asList().stream().map(JsonElement::getAsString).toArray(String[]::new);
            // Unlike Minecraft, the pattern is neither checked nor trimmed: width comes from the
            // first row, size is uncapped, empty edge rows and columns stay, and unused key
            // symbols pass silently.
            int w = pattern[0].length(), h = pattern.length;
            NonNullList<Ingredient> items = NonNullList.m_122780_(w * h, Ingredient.f_43901_);
            for (int j = 0; j < h; j++)
                for (int i = 0; i < w; i++)
                    if (pattern[j].charAt(i) != ' ') items.set(i + j * w, Ingredient.m_43917_(json.getAsJsonObject("key").get(pattern[j].substring(i, i + 1))));
            // Minecraft turns category into a crafting book category, defaulting to misc; here the
            // raw string is kept.
            return new ShapedRecipe(id, json.has("group") ? json.get("group").getAsString() : "", json.has("category") ? json.get("category").getAsString() : "misc",
                    w, h, items, m_151274_(json.getAsJsonObject("result")));
        }

        public ShapedRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            throw new UnsupportedOperationException("no recipe sync between server and client here");
        }

        public void m_6178_(FriendlyByteBuf buf, ShapedRecipe recipe) {
            throw new UnsupportedOperationException("no recipe sync between server and client here");
        }
    }
}
