/*
 * Declares spawner state as plain accessors: a kill counter, an active count that rises and falls,
 * and delay and spawn-count settings. No ranges or call order are enforced here.
 */
package com.dorlarel.simpledifficultyreforged.utils;

public interface AdvancedBaseSpawner {

    public void increaseKills();
    public void increaseActive();
    public void reduceActive();
    public void setDelay(int delay);
    public void setMaxDelay(int maxDelay);
    public void setMinDelay(int minDelay);
    public void setSpawnCount(int count);
    public int getActive();
    public int getTotal();
    public int getDelay();
    public int getMaxDelay();
    public int getMinDelay();
    public int getSpawnCount();
}
