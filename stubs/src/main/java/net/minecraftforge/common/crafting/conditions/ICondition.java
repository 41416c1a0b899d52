// Stand-in for Forge's ICondition (the game is not rebuilt here): a recipe load condition as data generation writes it.
package net.minecraftforge.common.crafting.conditions;

import com.google.gson.JsonObject;

public interface ICondition {
    JsonObject toJson();

    static JsonObject json(String type, String key, Object value) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        if (value instanceof JsonObject o) json.add(key, o);
        else json.addProperty(key, value.toString());
        return json;
    }
}
