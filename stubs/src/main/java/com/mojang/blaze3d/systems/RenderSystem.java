// Stand-in for Mojang's RenderSystem (the game is not rebuilt here): only what Simple Difficulty calls.
package com.mojang.blaze3d.systems;

public class RenderSystem {
}
