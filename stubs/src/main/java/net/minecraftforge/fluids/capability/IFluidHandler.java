// Stand-in for Forge's IFluidHandler (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.fluids.capability;

public interface IFluidHandler {
}
