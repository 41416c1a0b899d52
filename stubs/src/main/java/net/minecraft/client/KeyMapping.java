// Stand-in for Minecraft's KeyMapping (the game is not rebuilt here): whether the key is held down.
package net.minecraft.client;

public class KeyMapping {
    private boolean isDown;

    public boolean m_90857_() {
        return isDown;
    }

    public void m_7249_(boolean down) {
        isDown = down;
    }
}
