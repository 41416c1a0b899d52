// Stand-in for Enhanced Visuals' mod class (that mod is not served here): its handlers, ticked on the client.
package team.creative.enhancedvisuals;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import team.creative.enhancedvisuals.common.event.EVEvents;
import team.creative.enhancedvisuals.common.handler.HealthHandler;
import team.creative.enhancedvisuals.common.handler.HeartbeatHandler;

@Mod("enhancedvisuals")
public class EnhancedVisuals {
    public static final EVEvents EVENTS = new EVEvents();
    public static final HealthHandler HEALTH = new HealthHandler();
    public static final HeartbeatHandler HEARTBEAT = new HeartbeatHandler();

    public EnhancedVisuals() {
        MinecraftForge.EVENT_BUS.register(EnhancedVisuals.class);
    }

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {
        Player player = Minecraft.m_91087_().f_91074_;
        if (event.phase == TickEvent.Phase.END && player != null) {
            HEALTH.tick(player);
            HEARTBEAT.tick(player);
        }
    }
}
