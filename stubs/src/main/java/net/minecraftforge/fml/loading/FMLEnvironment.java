// Stand-in for Forge's FMLEnvironment (the game is not rebuilt here): the host always runs as a client with an integrated server.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;
}
