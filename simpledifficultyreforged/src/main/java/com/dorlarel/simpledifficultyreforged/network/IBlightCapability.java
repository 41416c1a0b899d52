package com.dorlarel.simpledifficultyreforged.network;

/**
 * Blight state of a mob: whether it is a blight, and whether the join roll has already run.
 */
public interface IBlightCapability
{
    boolean isBlight();

    void setIsBlight(boolean isBlight);

    boolean isProcessed();

    void setProcessed(boolean processed);
}
