// Stand-in for Forge's OnlyIn (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
}
