// Stand-in for Minecraft's Util (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft;

public class Util {
    /** lastOf */
    public static <T> T m_137509_(java.util.List<T> list) {
        return list.get(list.size() - 1);
    }
}
