// Stand-in for Forge's TagEmptyCondition (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.common.crafting.conditions;

import com.google.gson.JsonObject;

public class TagEmptyCondition implements ICondition {
    private final String tag;

    public TagEmptyCondition(String namespace, String path) {
        this.tag = namespace + ":" + path;
    }

    public JsonObject toJson() {
        return ICondition.json("forge:tag_empty", "tag", tag);
    }
}
