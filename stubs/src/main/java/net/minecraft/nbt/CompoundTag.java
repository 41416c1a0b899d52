// Stand-in for Minecraft's CompoundTag (the game is not rebuilt here): only what Simple Difficulty calls. Numbers and strings are
// kept as Java values, lists and compounds as tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    private final Map<String, Object> map = new LinkedHashMap<>();

    public void m_128376_(String k, short v) { map.put(k, v); }
    public void m_128405_(String k, int v) { map.put(k, v); }
    public void m_128356_(String k, long v) { map.put(k, v); }
    public void m_128350_(String k, float v) { map.put(k, v); }
    public void m_128359_(String k, String v) { map.put(k, v); }
    public void m_128379_(String k, boolean v) { map.put(k, (byte) (v ? 1 : 0)); }
    /**
     * Returns the tag just stored; the game returns the tag it replaced, or null.
     */
    public Tag m_128365_(String k, Tag v) { map.put(k, v); return v; }

    private Number num(String k) { return map.get(k) instanceof Number n ? n : 0; }
    public short m_128448_(String k) { return num(k).shortValue(); }
    public int m_128451_(String k) { return num(k).intValue(); }
    public long m_128454_(String k) { return num(k).longValue(); }
    public float m_128457_(String k) { return num(k).floatValue(); }
    public boolean m_128471_(String k) { return num(k).byteValue() != 0; }
    public String m_128461_(String k) { return map.get(k) instanceof String s ? s : ""; }
    public ListTag m_128437_(String k, int type) {
        return map.get(k) instanceof ListTag l && (l.isEmpty() || l.get(0).m_7060_() == type) ? l : new ListTag();
    }
    /**
     * A number or string stored by the put methods is kept as a plain Java value, so it gives null
     * here; the game returns its tag.
     */
    public Tag m_128423_(String k) { return map.get(k) instanceof Tag t ? t : null; }

    public Object get(String k) { return map.get(k); }

    public void set(String k, Object v) { map.put(k, v); }

    public boolean m_128441_(String k) { return map.containsKey(k); }

    public boolean m_128425_(String k, int type) {
        Object v = map.get(k);
        int id = v instanceof Tag t ? t.m_7060_() : v instanceof Byte ? 1 : v instanceof Short ? 2 : v instanceof Integer ? 3
                : v instanceof Long ? 4 : v instanceof Float ? 5 : v instanceof Double ? 6 : v instanceof String ? 8 : 0;
        return id == type || type == TAG_ANY_NUMERIC && id >= 1 && id <= 6;
    }

    public Set<String> m_128431_() { return map.keySet(); }
    public boolean m_128456_() { return map.isEmpty(); }

    @Override
    public byte m_7060_() { return TAG_COMPOUND; }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        map.forEach((k, v) -> copy.map.put(k, v instanceof Tag t ? t.m_6426_() : v));
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.map.equals(map); }

    @Override
    public int hashCode() { return map.hashCode(); }

    /**
     * Prints Java's {key=value} form; the game prints SNBT.
     */
    @Override
    public String toString() { return map.toString(); }
}
