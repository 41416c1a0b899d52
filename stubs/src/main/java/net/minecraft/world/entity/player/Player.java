// Stand-in for Minecraft's Player (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.stats.Stat;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    public int f_36078_;
    public int f_36079_;
    public float f_36080_;

    public Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        m_7594_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /**
     * Only crouching or standing here, whereas the game also picks swimming, fall-flying and
     * sleeping poses and checks that the pose fits.
     */
    protected void m_7594_() { m_20124_(m_6144_() ? Pose.CROUCHING : Pose.STANDING); }

    public boolean m_7500_() { return abilities.f_35937_; }

    /**
     * Always false in this stub, whereas in the game the player's game mode decides.
     */
    public boolean m_5833_() { return false; }

    public Inventory m_150109_() { return inventory; }

    public Abilities m_150110_() { return abilities; }

    public void m_6885_() {}

    public void m_6749_(int levels) {
        f_36078_ = Math.max(0, f_36078_ + levels);
        if (f_36078_ == 0) f_36080_ = 0;
    }

    public ItemEntity m_36176_(ItemStack stack, boolean includeThrower) {
        if (stack.m_41619_()) return null;
        // Spawned at rest with no pickup delay or thrower, and includeThrower is ignored, whereas
        // the game throws the item forward with a pickup delay.
        ItemEntity item = new ItemEntity(level, m_20185_(), m_146892_().m_7098_() - 0.3, m_20189_(), stack);
        level.m_7967_(item);
        return item;
    }

    // Hands and armour live in the inventory, as in the game.
    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.ordinal() - 2);
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.ordinal() - 2, stack);
        }
    }

    private final FoodData foodData = new FoodData();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();

    public FoodData m_36324_() { return foodData; }

    public void m_36246_(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }

    /** Forge: block reach from the BLOCK_REACH attribute (4.5 by default). */
    public double getBlockReach() { return m_21133_(net.minecraftforge.common.ForgeMod.BLOCK_REACH.get()); }

    /** Forge: the right tool (or none needed), then PlayerEvent.HarvestCheck decides. */
    public boolean m_36298_(BlockState state) {
        boolean success = !state.m_280296_() || inventory.m_36056_().m_41720_().m_8096_(state);
        PlayerEvent.HarvestCheck event = new PlayerEvent.HarvestCheck(this, state, success);
        MinecraftForge.EVENT_BUS.post(event);
        return event.canHarvest();
    }

    /** displayClientMessage: what shows it is the client's (LocalPlayer) or the connection's (ServerPlayer) business. */
    public void m_5661_(Component message, boolean actionBar) {}

    /** Forge's getDigSpeed: the held item's speed, then PlayerEvent.BreakSpeed (-1 when cancelled). */
    public float getDigSpeed(BlockState state, BlockPos pos) {
        ItemStack held = m_21205_();
        // Only the tool's own speed goes to the event, whereas Forge's version also applies
        // Efficiency, Haste, Mining Fatigue and the underwater and airborne slowdowns.
        PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(this, state, held.m_41720_().m_8102_(held, state));
        return MinecraftForge.EVENT_BUS.post(event) ? -1 : event.getNewSpeed();
    }
}
