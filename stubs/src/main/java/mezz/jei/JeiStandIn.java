// Stand-in for JEI itself (the mod is not present here): runs the @JeiPlugin classes' registration and keeps what they register.
package mezz.jei;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class JeiStandIn {
    public static final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public static final Map<RecipeType<?>, List<Object>> recipes = new HashMap<>();
    public static final Map<RecipeType<?>, List<ItemLike>> catalysts = new HashMap<>();

    public static void run(List<String> classNames) throws ReflectiveOperationException {
        IGuiHelper gui = new IGuiHelper() {
            // Drawables here are empty and draw nothing, unlike JEI's, which draw the texture
            // region or the item.
            public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) { return new IDrawable() {}; }
            public IDrawable createDrawableItemStack(ItemStack stack) { return new IDrawable() {}; }
        };
        List<IModPlugin> plugins = new ArrayList<>();
        for (String name : classNames) {
            // Plugins come only from the names passed in, whereas JEI finds @JeiPlugin classes by
            // scanning the mods' annotations.
            Class<?> c = Class.forName(name);
            if (c.isAnnotationPresent(JeiPlugin.class)) plugins.add((IModPlugin) c.getConstructor().newInstance());
        }
        for (IModPlugin p : plugins) p.registerCategories(new IRecipeCategoryRegistration() {
            public void addRecipeCategories(IRecipeCategory<?>... added) { Collections.addAll(categories, added); }
            public IJeiHelpers getJeiHelpers() { return () -> gui; }
        });
        for (IModPlugin p : plugins) p.registerRecipes(new IRecipeRegistration() {
            public <T> void addRecipes(RecipeType<T> type, List<T> list) { recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(list); }
        });
        for (IModPlugin p : plugins) p.registerRecipeCatalysts((item, types) -> {
            for (RecipeType<?> type : types) catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(item);
        });
    }
}
