// Stand-in for Minecraft's Component (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.network.chat;

public interface Component {
    /** The text: literal text or translation key (no language files here), then the appended parts. */
    String getString();

    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }

    static MutableComponent m_237115_(String key) { return new MutableComponent(key); }

    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(key, args); }
}
