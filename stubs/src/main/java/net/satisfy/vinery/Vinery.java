// Stand-in for Vinery's mod class (that mod is not served here): its wine bottle, one wine and the fermentation recipes.
package net.satisfy.vinery;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.satisfy.vinery.core.item.DrinkBlockItem;
import net.satisfy.vinery.core.recipe.FermentationBarrelRecipe;

@Mod("vinery")
public class Vinery {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "vinery");
    public static final RegistryObject<Item> WINE_BOTTLE = ITEMS.register("wine_bottle", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RED_WINE = ITEMS.register("red_wine", () -> new DrinkBlockItem(new Item.Properties()));
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "vinery");
    public static final RegistryObject<RecipeType<FermentationBarrelRecipe>> FERMENTATION = RECIPE_TYPES.register("wine_fermentation", () -> RecipeType.m_44119_("vinery:wine_fermentation"));
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "vinery");
    public static final RegistryObject<RecipeSerializer<FermentationBarrelRecipe>> FERMENTATION_SERIALIZER = SERIALIZERS.register("wine_fermentation", FermentationBarrelRecipe.Serializer::new);

    public Vinery() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ITEMS.register(bus);
        RECIPE_TYPES.register(bus);
        SERIALIZERS.register(bus);
    }
}
