// Stand-in for Minecraft's MinecraftServer (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.server;

import java.util.function.BooleanSupplier;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this);
    public ServerLevel m_129783_() { return overworld; }

    public RegistryAccess m_206579_() { return RegistryAccess.BUILTIN; }

    public void m_5705_(BooleanSupplier hasTime) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        overworld.m_8793_(hasTime);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }

    private ReloadableServerResources resources;

    /** Server start and /reload: reads the data packs (recipes), then binds tags (updateRegistryTags). */
    public void reloadResources() {
        resources = ReloadableServerResources.loadResources(m_206579_());
        resources.m_206868_(m_206579_());
    }

    public net.minecraft.world.item.crafting.RecipeManager m_129894_() { return resources.m_206887_(); }
}
