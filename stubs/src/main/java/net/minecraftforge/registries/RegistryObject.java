// Stand-in for Forge's RegistryObject (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.registries;

public class RegistryObject<T> {
}
