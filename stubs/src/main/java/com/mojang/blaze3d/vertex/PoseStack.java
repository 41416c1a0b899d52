// Stand-in for Mojang's PoseStack (the game is not rebuilt here): only what Simple Difficulty calls.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
