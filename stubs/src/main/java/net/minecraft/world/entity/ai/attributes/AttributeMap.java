// Stand-in for Minecraft's AttributeMap (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

    public AttributeInstance m_22146_(Attribute attribute) { return instances.computeIfAbsent(attribute, AttributeInstance::new); }

    public double m_22181_(Attribute attribute) { return m_22146_(attribute).m_22115_(); }
}
