/*
 * Holds a mob's two blight flags and hands itself out as the IBlightCapability when asked for
 * INSTANCE; any other capability gets an empty result. The flags round-trip through a CompoundTag
 * under the keys isBlight and processed. On the client, BlightSyncPacket sets isBlight on the
 * entity's copy.
 */
package com.dorlarel.simpledifficultyreforged.network;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Attached to every Mob; it is both the provider and the data, saved with the entity.
 */
public class BlightCapability implements IBlightCapability, ICapabilitySerializable<CompoundTag>
{
    public static final Capability<IBlightCapability> INSTANCE = CapabilityManager.get(new CapabilityToken<>() {});

    private boolean isBlight;
    /**
     * Saved with isBlight, so the record that the join roll has run survives a save and reload.
     */
    private boolean processed;
    /**
     * Built once per instance; getCapability casts this one optional instead of making a new one
     * for each query.
     */
    private final LazyOptional<IBlightCapability> holder = LazyOptional.of(() -> this);

    @Override
    public boolean isBlight() { return isBlight; }

    @Override
    public void setIsBlight(boolean isBlight) { this.isBlight = isBlight; }

    @Override
    public boolean isProcessed() { return processed; }

    @Override
    public void setProcessed(boolean processed) { this.processed = processed; }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side)
    {
        // The side argument is ignored.
        return cap == INSTANCE ? holder.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT()
    {
        CompoundTag tag = new CompoundTag();
        // These key strings must match the ones read in deserializeNBT.
        tag.m_128379_("isBlight", isBlight);
        tag.m_128379_("processed", processed);
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag)
    {
        // Reads back both flags from the keys serializeNBT wrote.
        isBlight = tag.m_128471_("isBlight");
        processed = tag.m_128471_("processed");
    }
}
