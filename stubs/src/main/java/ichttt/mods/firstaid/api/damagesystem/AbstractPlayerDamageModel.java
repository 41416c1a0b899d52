// Stand-in for First Aid's AbstractPlayerDamageModel (that mod is not served here): a player's body parts.
package ichttt.mods.firstaid.api.damagesystem;

import ichttt.mods.firstaid.api.enums.EnumPlayerPart;
import java.util.EnumMap;
import java.util.Map;

public class AbstractPlayerDamageModel {
    private final Map<EnumPlayerPart, AbstractDamageablePart> parts = new EnumMap<>(EnumPlayerPart.class);

    public AbstractPlayerDamageModel() {
        for (EnumPlayerPart part : EnumPlayerPart.values()) {
            boolean vital = part == EnumPlayerPart.HEAD || part == EnumPlayerPart.BODY;
            parts.put(part, new AbstractDamageablePart(part, part == EnumPlayerPart.BODY ? 6 : 4, vital));
        }
    }

    public AbstractDamageablePart getFromEnum(EnumPlayerPart part) {
        return parts.get(part);
    }
}
