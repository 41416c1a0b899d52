// Stand-in for Minecraft's DataProvider (the game is not rebuilt here): one writer of generated data.
package net.minecraft.data;

import java.io.IOException;

public interface DataProvider {
    void m_213708_() throws IOException;
}
