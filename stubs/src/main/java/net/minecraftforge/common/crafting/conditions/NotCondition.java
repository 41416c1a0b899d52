// Stand-in for Forge's NotCondition (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.common.crafting.conditions;

import com.google.gson.JsonObject;

public class NotCondition implements ICondition {
    private final ICondition child;

    public NotCondition(ICondition child) {
        this.child = child;
    }

    public JsonObject toJson() {
        return ICondition.json("forge:not", "value", child.toJson());
    }
}
