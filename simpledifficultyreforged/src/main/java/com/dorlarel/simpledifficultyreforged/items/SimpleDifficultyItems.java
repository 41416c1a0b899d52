/*
 * Builds the mod's item table: one DeferredRegister for items under the "simple_difficulty"
 * namespace, plus one RegistryObject field per entry whose supplier builds the item only when
 * Forge fires item registration, not when the field is initialised. register(eventBus) hooks that
 * register onto the given bus. Because register is a static method of this class, calling it first
 * runs every field initialiser, so all entries are queued before the hook is added. Suppliers read
 * entries from SimpleDifficultyFluids and SimpleDifficultyBlocks, so those must be registered as
 * well. Tools combine vanilla Tiers with CustomMaterialTiers.
 */
package com.dorlarel.simpledifficultyreforged.items;

import com.dorlarel.simpledifficultyreforged.blocks.SimpleDifficultyBlocks;
import com.dorlarel.simpledifficultyreforged.fluids.SimpleDifficultyFluids;

import net.minecraft.world.food.Foods;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Item registry — all items registered via Forge's DeferredRegister.
 */
public class SimpleDifficultyItems {

    /**
     * Each name passed to register below becomes an ID in this namespace, e.g. "flint_axe" becomes
     * "simple_difficulty:flint_axe". That string, not the Java field name, is what saves, recipes
     * and models refer to, and a repeated name makes DeferredRegister throw
     * IllegalArgumentException while the field initialisers run.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "simple_difficulty");

    // Bucket items
    public static final RegistryObject<Item> PURIFIED_WATER_BUCKET = ITEMS.register("purified_water_bucket",
            () -> new BucketItem(SimpleDifficultyFluids.SOURCE_PURIFIED_WATER,
                    new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1)));

    // Custom items
    public static final RegistryObject<Item> IRON_CANTEEN = ITEMS.register("iron_canteen", IronCanteen::new);
    /**
     * Constructor references serve as the suppliers here, so each canteen class must keep a
     * no-argument constructor. The instance is made once, when the registry event runs the
     * supplier, and every stack of that item refers to it.
     */
    public static final RegistryObject<Item> IRON_CANTEEN_FULL = ITEMS.register("iron_canteen_full", IronCanteenFull::new);
    public static final RegistryObject<Item> DRAGON_CANTEEN = ITEMS.register("dragon_canteen", DragonCanteen::new);
    public static final RegistryObject<Item> DRAGON_CANTEEN_FULL = ITEMS.register("dragon_canteen_full", DragonCanteenFull::new);
    public static final RegistryObject<Item> LEATHER_CANTEEN = ITEMS.register("leather_canteen", LeatherCanteen::new);
    public static final RegistryObject<Item> LEATHER_CANTEEN_FULL = ITEMS.register("leather_canteen_full", LeatherCanteenFull::new);
    /**
     * Plain Item with default Properties, so this entry adds no behaviour beyond vanilla Item.
     */
    public static final RegistryObject<Item> ICE_CHUNK = ITEMS.register("ice_chunk", () -> new Item(new Item.Properties()));

    // Crafting items
    public static final RegistryObject<Item> CHARCOAL_FILTER = ITEMS.register("charcoal_filter", () -> new Item(new Item.Properties()));

    // Ice Armor
    public static final RegistryObject<Item> ICEARMOR_HELMET = ITEMS.register("icearmor_helmet", () -> new IceArmor.Helmet());
    /**
     * Each piece comes from its own nested class of IceArmor with no arguments, so whatever
     * distinguishes the pieces is decided in those classes, not here.
     */
    public static final RegistryObject<Item> ICEARMOR_CHESTPLATE = ITEMS.register("icearmor_chestplate", () -> new IceArmor.Chestplate());
    public static final RegistryObject<Item> ICEARMOR_LEGGINGS = ITEMS.register("icearmor_leggings", () -> new IceArmor.Leggings());
    public static final RegistryObject<Item> ICEARMOR_BOOTS = ITEMS.register("icearmor_boots", () -> new IceArmor.Boots());

    // Wool Armor
    public static final RegistryObject<Item> WOOLARMOR_HELMET = ITEMS.register("wool_helmet", () -> new WoolArmor.Helmet());
    /**
     * Field names say WOOLARMOR but the IDs use a "wool_" prefix. Renaming a field only affects
     * Java code, while changing the string alters the item ID and detaches existing items, recipes
     * and models that use the old one.
     */
    public static final RegistryObject<Item> WOOLARMOR_CHESTPLATE = ITEMS.register("wool_chestplate", () -> new WoolArmor.Chestplate());
    public static final RegistryObject<Item> WOOLARMOR_LEGGINGS = ITEMS.register("wool_leggings", () -> new WoolArmor.Leggings());
    public static final RegistryObject<Item> WOOLARMOR_BOOTS = ITEMS.register("wool_boots", () -> new WoolArmor.Boots());

    // Juice and Heart Crystals
    public static final RegistryObject<Item> JUICE_BOTTLE = ITEMS.register("juice_bottle", () -> new JuiceBottles());
    /**
     * Only the crystal has its own class; the shard and dust below are plain Items with default
     * Properties.
     */
    public static final RegistryObject<Item> HEART_CRYSTAL = ITEMS.register("heart_crystal", () -> new HeartCrystal());
    public static final RegistryObject<Item> HEART_SHARD = ITEMS.register("heart_shard", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HEART_DUST = ITEMS.register("heart_dust", () -> new Item(new Item.Properties()));

    // Materials
    public static final RegistryObject<Item> FLINT_SHARD = ITEMS.register("flint_shard", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PLANT_FIBER = ITEMS.register("plant_fiber", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PLANT_STRING = ITEMS.register("plant_string", () -> new Item(new Item.Properties()));
    // Yeast Powder
    public static final RegistryObject<Item> YEAST_POWDER = ITEMS.register("yeast_powder", () -> new YeastPowderItem(new Item.Properties()));
    // Wines
    public static final RegistryObject<Item> RUSTIC_RED_WINE = ITEMS.register("rustic_red_wine",
            () -> new RusticWines(new Item.Properties().m_41489_(Foods.f_38808_).m_41487_(8), RusticWines.RED));
    /**
     * Both wines use an identical Properties chain built on Foods.f_38808_ and differ only in the
     * RusticWines.RED or RusticWines.WHITE constant. Changing one chain without the other makes
     * the two wines diverge.
     */
    public static final RegistryObject<Item> RUSTIC_WHITE_WINE = ITEMS.register("rustic_white_wine",
            () -> new RusticWines(new Item.Properties().m_41489_(Foods.f_38808_).m_41487_(8), RusticWines.WHITE));

    // Flint tools
    public static final RegistryObject<TieredItem> FLINT_AXE = ITEMS.register("flint_axe",
            () -> new AxeItem(CustomMaterialTiers.FLINT, 3, -3.3F, new Item.Properties()));
    /**
     * The empty braces create an anonymous subclass that overrides nothing, so it acts like a
     * plain PickaxeItem, but its runtime class is not PickaxeItem itself. Attack speed is 4 +
     * (-2.8) = 1.2 swings per second.
     */
    public static final RegistryObject<TieredItem> FLINT_PICKAXE = ITEMS.register("flint_pickaxe",
            () -> new PickaxeItem(CustomMaterialTiers.FLINT, 1, -2.8F, new Item.Properties()) {
            });
    /**
     * The int -3 widens to the float attack-speed argument, giving 4 + (-3) = 1.0 swings per
     * second. The damage modifier 0 leaves only the flint tier's bonus.
     */
    public static final RegistryObject<TieredItem> FLINT_HOE = ITEMS.register("flint_hoe",
            () -> new HoeItem(CustomMaterialTiers.FLINT, 0, -3, new Item.Properties()) {
            });
    /**
     * The damage modifier -1 puts the shovel's damage one below the flint tier's bonus; speed is
     * 1.0 swings per second, as for the hoe.
     */
    public static final RegistryObject<TieredItem> FLINT_SHOVEL = ITEMS.register("flint_shovel",
            () -> new ShovelItem(CustomMaterialTiers.FLINT, -1, -3, new Item.Properties()));

    // Knives
    public static final RegistryObject<KnifeItem> FLINT_KNIFE = ITEMS.register("flint_knife",
            () -> new KnifeItem(CustomMaterialTiers.FLINT, 1, -2.2F, new Item.Properties()));
    /**
     * Every knife passes the same 1 and -2.2F to KnifeItem, so only the tier argument separates
     * them. Copper, bronze and steel come from CustomMaterialTiers, the rest from vanilla Tiers.
     * RegistryObject<KnifeItem> lets callers get a KnifeItem without a cast.
     */
    public static final RegistryObject<KnifeItem> COPPER_KNIFE = ITEMS.register("copper_knife",
            () -> new KnifeItem(CustomMaterialTiers.COPPER, 1, -2.2F, new Item.Properties()));
    public static final RegistryObject<KnifeItem> BRONZE_KNIFE = ITEMS.register("bronze_knife",
            () -> new KnifeItem(CustomMaterialTiers.BRONZE, 1, -2.2F, new Item.Properties()));
    public static final RegistryObject<KnifeItem> IRON_KNIFE = ITEMS.register("iron_knife",
            () -> new KnifeItem(Tiers.IRON, 1, -2.2F, new Item.Properties()));
    public static final RegistryObject<KnifeItem> STEEL_KNIFE = ITEMS.register("steel_knife",
            () -> new KnifeItem(CustomMaterialTiers.STEEL, 1, -2.2F, new Item.Properties()));
    public static final RegistryObject<KnifeItem> GOLD_KNIFE = ITEMS.register("gold_knife",
            () -> new KnifeItem(Tiers.GOLD, 1, -2.2F, new Item.Properties()));
    public static final RegistryObject<KnifeItem> DIAMOND_KNIFE = ITEMS.register("diamond_knife",
            () -> new KnifeItem(Tiers.DIAMOND, 1, -2.2F, new Item.Properties()));
    public static final RegistryObject<KnifeItem> NETHERITE_KNIFE = ITEMS.register("netherite_knife",
            () -> new KnifeItem(Tiers.NETHERITE, 1, -2.2F, new Item.Properties()));

    // Saws (Axe-based)
    public static final RegistryObject<AxeItem> COPPER_SAW = ITEMS.register("copper_saw",
            () -> new AxeItem(CustomMaterialTiers.COPPER, 1F, -3.2F, new Item.Properties()));
    /**
     * Saws are AxeItem instances, so they get axe behaviour. All of them pass -3.2F, i.e. 4 - 3.2
     * = 0.8 swings per second. The damage modifier is 1F for the custom-tier saws and 2F for the
     * vanilla-tier ones.
     */
    public static final RegistryObject<AxeItem> BRONZE_SAW = ITEMS.register("bronze_saw",
            () -> new AxeItem(CustomMaterialTiers.BRONZE, 1F, -3.2F, new Item.Properties()));
    /**
     * Worked damage: 2F plus Tiers.IRON's attack bonus of 2 gives 4. The tooltip shows 5 after
     * adding the player's base damage of 1.
     */
    public static final RegistryObject<AxeItem> IRON_SAW = ITEMS.register("iron_saw",
            () -> new AxeItem(Tiers.IRON, 2F, -3.2F, new Item.Properties()));
    public static final RegistryObject<AxeItem> STEEL_SAW = ITEMS.register("steel_saw",
            () -> new AxeItem(CustomMaterialTiers.STEEL, 1F, -3.2F, new Item.Properties()));
    public static final RegistryObject<AxeItem> GOLD_SAW = ITEMS.register("gold_saw",
            () -> new AxeItem(Tiers.GOLD, 2F, -3.2F, new Item.Properties()));
    /**
     * With Tiers.DIAMOND's bonus of 3, the same 2F becomes 5, shown as 6.
     */
    public static final RegistryObject<AxeItem> DIAMOND_SAW = ITEMS.register("diamond_saw",
            () -> new AxeItem(Tiers.DIAMOND, 2F, -3.2F, new Item.Properties()));
    public static final RegistryObject<AxeItem> NETHERITE_SAW = ITEMS.register("netherite_saw",
            () -> new AxeItem(Tiers.NETHERITE, 2F, -3.2F, new Item.Properties()));

    // Mattocks
    public static final RegistryObject<Item> COPPER_MATTOCK = ITEMS.register("copper_mattock",
            () -> new MattockItem(CustomMaterialTiers.COPPER, 0.5F, -3, new Item.Properties()));
    /**
     * Every mattock passes 0.5F and -3 to MattockItem, so only the tier differs. The field type is
     * RegistryObject<Item>, so callers need a cast to reach MattockItem.
     */
    public static final RegistryObject<Item> BRONZE_MATTOCK = ITEMS.register("bronze_mattock",
            () -> new MattockItem(CustomMaterialTiers.BRONZE, 0.5F, -3, new Item.Properties()));
    public static final RegistryObject<Item> IRON_MATTOCK = ITEMS.register("iron_mattock",
            () -> new MattockItem(Tiers.IRON, 0.5F, -3, new Item.Properties()));
    public static final RegistryObject<Item> STEEL_MATTOCK = ITEMS.register("steel_mattock",
            () -> new MattockItem(CustomMaterialTiers.STEEL, 0.5F, -3, new Item.Properties()));
    public static final RegistryObject<Item> GOLD_MATTOCK = ITEMS.register("gold_mattock",
            () -> new MattockItem(Tiers.GOLD, 0.5F, -3, new Item.Properties()));
    public static final RegistryObject<Item> DIAMOND_MATTOCK = ITEMS.register("diamond_mattock",
            () -> new MattockItem(Tiers.DIAMOND, 0.5F, -3, new Item.Properties()));
    public static final RegistryObject<Item> NETHERITE_MATTOCK = ITEMS.register("netherite_mattock",
            () -> new MattockItem(Tiers.NETHERITE, 0.5F, -3, new Item.Properties()));

    // Loose rock block items
    public static final RegistryObject<Item> STONE_LOOSE_ROCK = ITEMS.register("stone_loose_rock",
            () -> new BlockItem(SimpleDifficultyBlocks.STONE_LOOSE_ROCK.get(), new Item.Properties()));
    /**
     * get() on the block entry sits inside the supplier because, at class initialisation, the
     * block is not yet registered and get() would throw. Inside the supplier it runs during item
     * registration, which Forge fires after block registration.
     */
    public static final RegistryObject<Item> DIORITE_LOOSE_ROCK = ITEMS.register("diorite_loose_rock",
            () -> new BlockItem(SimpleDifficultyBlocks.DIORITE_LOOSE_ROCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> ANDESITE_LOOSE_ROCK = ITEMS.register("andesite_loose_rock",
            () -> new BlockItem(SimpleDifficultyBlocks.ANDESITE_LOOSE_ROCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> GRANITE_LOOSE_ROCK = ITEMS.register("granite_loose_rock",
            () -> new BlockItem(SimpleDifficultyBlocks.GRANITE_LOOSE_ROCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> SANDSTONE_LOOSE_ROCK = ITEMS.register("sandstone_loose_rock",
            () -> new BlockItem(SimpleDifficultyBlocks.SANDSTONE_LOOSE_ROCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> RED_SANDSTONE_LOOSE_ROCK = ITEMS.register("red_sandstone_loose_rock",
            () -> new BlockItem(SimpleDifficultyBlocks.RED_SANDSTONE_LOOSE_ROCK.get(), new Item.Properties()));

    // Heart Crystal Ore block items
    public static final RegistryObject<Item> HEART_CRYSTAL_ORE_ITEM = ITEMS.register("heart_crystal_ore",
            () -> new BlockItem(SimpleDifficultyBlocks.HEART_CRYSTAL_ORE.get(), new Item.Properties()));
    /**
     * The item ID "deepslate_heart_crystal_ore" has no _ITEM suffix, unlike the field name; only
     * the string forms the ID.
     */
    public static final RegistryObject<Item> DEEPSLATE_HEART_CRYSTAL_ORE_ITEM = ITEMS.register("deepslate_heart_crystal_ore",
            () -> new BlockItem(SimpleDifficultyBlocks.DEEPSLATE_HEART_CRYSTAL_ORE.get(), new Item.Properties()));

    /**
     * Registers all items to the event bus.
     */
    public static void register(IEventBus eventBus) {
        // Pass the mod event bus. The listener attached here runs every supplier above when the
        // item registry event fires, which is the first moment their fields can return a value
        // from get().
        ITEMS.register(eventBus);
    }
}
