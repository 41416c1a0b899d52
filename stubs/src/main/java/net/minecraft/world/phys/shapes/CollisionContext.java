// Stand-in for Minecraft's CollisionContext (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    static CollisionContext m_82749_() {
        return new CollisionContext() {
        };
    }
}
