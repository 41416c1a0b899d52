// Stand-in for the pml damage library's DamageControl (that mod is not served here): bonuses gathered for one damage source.
package com.dorlarel.pml.core;

public class DamageControl {
    private float flatBonus;
    private float percentBonus;

    public void addBaseFlatBonus(float bonus) {
        flatBonus += bonus;
    }

    public void addBasePercentBonus(float bonus) {
        percentBonus += bonus;
    }

    public float apply(float amount) {
        return (amount + flatBonus) * (1 + percentBonus);
    }
}
