// Stand-in for Minecraft's Mob (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.Event;

public class Mob extends LivingEntity {
    protected int f_21364_;
    private boolean persistenceRequired;

    public Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    public static Item m_21412_(EquipmentSlot slot, int tier) {
        Item[][] items = {
            {Items.f_42407_, Items.f_42476_, Items.f_42464_, Items.f_42468_, Items.f_42472_},
            {Items.f_42408_, Items.f_42477_, Items.f_42465_, Items.f_42469_, Items.f_42473_},
            {Items.f_42462_, Items.f_42478_, Items.f_42466_, Items.f_42470_, Items.f_42474_},
            {Items.f_42463_, Items.f_42479_, Items.f_42467_, Items.f_42471_, Items.f_42475_}};
        return switch (slot) {
            case HEAD -> items[0][tier];
            case CHEST -> items[1][tier];
            case LEGS -> items[2][tier];
            case FEET -> items[3][tier];
            default -> null;
        };
    }

    /**
     * Returns the data untouched; the game's version also rolls a follow-range bonus and
     * left-handedness.
     */
    public SpawnGroupData m_6518_(ServerLevel level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) {
        return data;
    }

    @Override
    public int m_213860_() { return f_21364_; }

    public void m_21530_() { persistenceRequired = true; }

    public boolean m_6785_(double distanceSqr) { return true; }

    /**
     * Only the hard 128-block rule is kept; the game also discards monsters on peaceful and
     * randomly idle mobs past 32 blocks.
     */
    public void m_6043_() {
        if (persistenceRequired) return;
        Player player = level.m_45930_(this, -1.0);
        MobSpawnEvent.AllowDespawn event = new MobSpawnEvent.AllowDespawn(this, (ServerLevel) level);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getResult() == Event.Result.ALLOW) m_146870_();
        else if (event.getResult() == Event.Result.DEFAULT && player != null) {
            double distanceSqr = player.m_20280_(this);
            if (distanceSqr > 128 * 128 && m_6785_(distanceSqr)) m_146870_();
        }
    }
}
