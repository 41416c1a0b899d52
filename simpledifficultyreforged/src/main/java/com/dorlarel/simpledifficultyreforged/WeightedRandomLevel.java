/*
 * Picks a level from 1 to maxLevel at random, giving level i+1 the weight rarity^(maxLevel-i). For
 * rarity 2 and maxLevel 3 the weights are 8, 4 and 2, so level 1 comes up 8 times in 14.
 */
package com.dorlarel.simpledifficultyreforged;

import java.util.Random;

public class WeightedRandomLevel{
    private static final Random random = new Random();

    public static int getRandomLevel(int rarity, int maxLevel) {
        // 初始化权重数组
        int[] weights = new int[maxLevel];
        int weightSum = 0;

        // 计算每个等级的权重
        for (int i = 0; i < maxLevel; i++) {
            // 权重根据等级递减，等级越高权重越小
            weights[i] = (int)Math.pow(rarity, maxLevel - i);
            weightSum += weights[i];
        }

        // 随机选择一个等级
        int rand = random.nextInt(weightSum);
        for (int i = 0; i < maxLevel; i++) {
            rand -= weights[i];
            if (rand < 0) {
                // 因为等级从1开始，所以需要+1
                return i + 1;
            }
        }

        // 默认返回最高等级
        return maxLevel;
    }


}
