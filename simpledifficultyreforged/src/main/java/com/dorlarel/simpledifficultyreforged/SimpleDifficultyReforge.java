/*
 * Registers the mod's blocks, fluids, items, effects, potions, recipe serializers and recipe
 * types, its common config and its network channel when the loader builds this class. Handlers for
 * optional mods join the Forge game bus only when those mods are loaded. addNetworkMessage gives
 * each message on the shared channel the next sequential id. queueServerWork stores delayed
 * actions that the server tick handler counts down and runs. The nested subscriber sets fluid
 * render layers at client setup and fills several creative tabs.
 */
package com.dorlarel.simpledifficultyreforged;

import com.dorlarel.simpledifficultyreforged.baubles.CuriosEvents;
import com.dorlarel.simpledifficultyreforged.blocks.SimpleDifficultyBlocks;
import com.dorlarel.simpledifficultyreforged.datagen.SimpleDifficultyRecipeTypes;
import com.dorlarel.simpledifficultyreforged.datagen.SimpleDifficultyRecipes;
import com.dorlarel.simpledifficultyreforged.effects.SimpleDifficultyEffects;
import com.dorlarel.simpledifficultyreforged.effects.SimpleDifficultyPotions;
import com.dorlarel.simpledifficultyreforged.events.ColdSweatEvents;
import com.dorlarel.simpledifficultyreforged.events.EnhancedVisualEventHandler;
import com.dorlarel.simpledifficultyreforged.events.ThirstWasTakenEvents;
import com.dorlarel.simpledifficultyreforged.fluids.SimpleDifficultyFluidTypes;
import com.dorlarel.simpledifficultyreforged.fluids.SimpleDifficultyFluids;
import com.dorlarel.simpledifficultyreforged.items.SimpleDifficultyItems;
import com.dorlarel.simpledifficultyreforged.network.SimpleDifficultyNetwork;
import com.dorlarel.simpledifficultyreforged.render.GeckoLibEventHandler;
import com.mojang.logging.LogUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.slf4j.Logger;

/**
 * Ties this class to the id in MODID; the loader constructs it once during mod loading.
 */
@Mod(SimpleDifficultyReforge.MODID)
public class SimpleDifficultyReforge
{
    /**
     * Also the namespace and path of the channel name below, and the modid for the nested
     * subscriber.
     */
    public static final String MODID = "simple_difficulty";

    public static final Logger LOGGER = LogUtils.getLogger();

    public SimpleDifficultyReforge() {
        // The mod bus carries loading and registry events; game events such as server ticks go
        // through MinecraftForge.EVENT_BUS instead.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Each deferred register is attached to the mod bus here in the constructor, so its
        // entries exist when the registry events fire during loading.
        SimpleDifficultyBlocks.BLOCKS.register(modEventBus);
        SimpleDifficultyFluids.register(modEventBus);
        SimpleDifficultyFluidTypes.register(modEventBus);
        SimpleDifficultyItems.ITEMS.register(modEventBus);
        SimpleDifficultyEffects.EFFECTS.register(modEventBus);
        SimpleDifficultyPotions.POTIONS.register(modEventBus);
        SimpleDifficultyRecipes.SERIALIZERS.register(modEventBus);
        SimpleDifficultyRecipeTypes.RECIPE_TYPES.register(modEventBus);

        // addCreative listens on the mod bus, where the creative tab contents event is posted.
        modEventBus.addListener(this::addCreative);

        // Registering the instance subscribes its non-static handler, tick, to the game bus.
        MinecraftForge.EVENT_BUS.register(this);
        // The optional mods' handler classes carry no subscriber annotation: registered here when their mod is loaded.
        if (ModList.get().isLoaded("thirst")) MinecraftForge.EVENT_BUS.register(ThirstWasTakenEvents.class);
        if (ModList.get().isLoaded("cold_sweat")) MinecraftForge.EVENT_BUS.register(ColdSweatEvents.class);
        if (ModList.get().isLoaded("curios")) MinecraftForge.EVENT_BUS.register(CuriosEvents.class);
        // These two need a physical client too, so a dedicated server never registers these
        // handlers.
        if (ModList.get().isLoaded("enhancedvisuals") && FMLEnvironment.dist == Dist.CLIENT) MinecraftForge.EVENT_BUS.register(EnhancedVisualEventHandler.class);
        if (ModList.get().isLoaded("geckolib") && FMLEnvironment.dist == Dist.CLIENT) MinecraftForge.EVENT_BUS.register(GeckoLibEventHandler.class);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SimpleDifficultyConfig.SPEC,"simpledifficultyconfig.toml");
        // PACKET_HANDLER is a static field, so it already exists when this runs in the
        // constructor.
        SimpleDifficultyNetwork.init();
    }

    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both sides accept only a peer whose version string equals "1"; any other value makes the
     * check fail.
     */
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID),()->PROTOCOL_VERSION,PROTOCOL_VERSION::equals,PROTOCOL_VERSION::equals);
    /**
     * Next free message id: the first registration gets 0, the next 1, and so on. Ids come from
     * call order, so client and server must register messages in the same order.
     */
    private static int messageID = 0;
    public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf,T> decoder, BiConsumer<T,Supplier<NetworkEvent.Context>> messageConsumer) {
        PACKET_HANDLER.registerMessage(messageID,messageType,encoder,decoder,messageConsumer);
        messageID++;
    }

    /**
     * Each entry pairs an action with its remaining tick count, which tick decrements in place.
     */
    private static final List<Map.Entry<Runnable, Integer>> workQueue = new ArrayList<>();

    /**
     * Runs the action on the server thread after the given number of server ticks.
     */
    public static void queueServerWork(int tick, Runnable action) {
        // The count is stored as given: with 2, it drops to 1 at the end of the next tick and to 0
        // at the end of the one after, when the action runs. Zero or a negative count runs at the
        // next tick end.
        workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
    }

    @SubscribeEvent
    public void tick(TickEvent.ServerTickEvent event) {
        // Counting only in the END phase makes each server tick lower every count by exactly one.
        if (event.phase == TickEvent.Phase.END) {
            // Due entries are gathered first, so workQueue is not changed while forEach walks it.
            List<Map.Entry<Runnable, Integer>> actions = new ArrayList<>();
            workQueue.forEach(work -> {
                work.setValue(work.getValue() - 1);
                if (work.getValue() <= 0) actions.add(work);
            });
            // Due entries leave the queue before any action runs. Work queued by a running action
            // is therefore new and waits its full count.
            workQueue.removeAll(actions);
            actions.forEach(e -> e.getKey().run());
        }
    }




    // Add the purified water bucket to its creative tab
    private void addCreative(BuildCreativeModeTabContentsEvent event)
    {
        // Only the event for this tab key receives the bucket; other tabs are left untouched.
        if (event.getTabKey() == CreativeModeTabs.f_256839_)
        {
            event.accept(SimpleDifficultyItems.PURIFIED_WATER_BUCKET);
        }
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModEvents
    {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
            // Source and flowing purified water get the same render type, so both states of the
            // fluid draw alike.
            ItemBlockRenderTypes.setRenderLayer(SimpleDifficultyFluids.SOURCE_PURIFIED_WATER.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(SimpleDifficultyFluids.FLOWING_PURIFIED_WATER.get(), RenderType.m_110466_());
        }

        @SubscribeEvent
        public static void addItemsToTabs(BuildCreativeModeTabContentsEvent event){

            // Each tab check is independent and every item is added in the order listed; an event
            // for any other tab adds nothing.
            if(event.getTabKey() == CreativeModeTabs.f_256839_){
                event.accept(SimpleDifficultyItems.PURIFIED_WATER_BUCKET);
                event.accept(SimpleDifficultyItems.LEATHER_CANTEEN);
                event.accept(SimpleDifficultyItems.IRON_CANTEEN);
                event.accept(SimpleDifficultyItems.DRAGON_CANTEEN);
                event.accept(SimpleDifficultyItems.LEATHER_CANTEEN_FULL);
                event.accept(SimpleDifficultyItems.IRON_CANTEEN_FULL);
                event.accept(SimpleDifficultyItems.DRAGON_CANTEEN_FULL);
                event.accept(SimpleDifficultyItems.JUICE_BOTTLE);
            }
            if(event.getTabKey() == CreativeModeTabs.f_256797_){
                event.accept(SimpleDifficultyItems.ICEARMOR_BOOTS);
                event.accept(SimpleDifficultyItems.ICEARMOR_CHESTPLATE);
                event.accept(SimpleDifficultyItems.ICEARMOR_HELMET);
                event.accept(SimpleDifficultyItems.ICEARMOR_LEGGINGS);
                event.accept(SimpleDifficultyItems.WOOLARMOR_BOOTS);
                event.accept(SimpleDifficultyItems.WOOLARMOR_CHESTPLATE);
                event.accept(SimpleDifficultyItems.WOOLARMOR_HELMET);
                event.accept(SimpleDifficultyItems.WOOLARMOR_LEGGINGS);
            }
            if(event.getTabKey() == CreativeModeTabs.f_256968_){
                event.accept(SimpleDifficultyItems.ICE_CHUNK);
                event.accept(SimpleDifficultyItems.CHARCOAL_FILTER);
                event.accept(SimpleDifficultyItems.HEART_DUST);
                event.accept(SimpleDifficultyItems.HEART_CRYSTAL);
                event.accept(SimpleDifficultyItems.HEART_SHARD);
            }
            // These add the block items of the two heart crystal ores rather than the blocks.
            if(event.getTabKey() == CreativeModeTabs.f_256776_){
                event.accept(SimpleDifficultyItems.HEART_CRYSTAL_ORE_ITEM);
                event.accept(SimpleDifficultyItems.DEEPSLATE_HEART_CRYSTAL_ORE_ITEM);
            }
        }
    }
}
