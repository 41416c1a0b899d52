// Stand-in for Forge's ModLoadedCondition (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.common.crafting.conditions;

import com.google.gson.JsonObject;

public class ModLoadedCondition implements ICondition {
    private final String modid;

    public ModLoadedCondition(String modid) {
        this.modid = modid;
    }

    public JsonObject toJson() {
        return ICondition.json("forge:mod_loaded", "modid", modid);
    }
}
