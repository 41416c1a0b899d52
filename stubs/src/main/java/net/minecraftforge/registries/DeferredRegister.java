// Stand-in for Forge's DeferredRegister (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.registries;

public class DeferredRegister<T> {
}
