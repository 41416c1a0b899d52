// Stand-in for the pml damage library's DamageHandler (that mod is not served here): applies each source's DamageControl last.
package com.dorlarel.pml.events;

import com.dorlarel.pml.core.DamageControl;
import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("pml")
public class DamageHandler {
    private static final Map<DamageSource, DamageControl> CONTROLS = new IdentityHashMap<>();

    public DamageHandler() {
        MinecraftForge.EVENT_BUS.register(DamageHandler.class);
    }

    public static DamageControl getDamageControl(DamageSource source) {
        return CONTROLS.computeIfAbsent(source, s -> new DamageControl());
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onHurt(LivingHurtEvent event) {
        DamageControl control = CONTROLS.remove(event.getSource());
        if (control != null) event.setAmount(Math.max(0, control.apply(event.getAmount())));
    }
}
