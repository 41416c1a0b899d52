// Stand-in for First Aid's FirstAid (that mod is not served here): only what Simple Difficulty calls (its channel).
package ichttt.mods.firstaid;

import ichttt.mods.firstaid.common.network.MessageUpdatePart;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class FirstAid {
    public static final SimpleChannel NETWORKING = NetworkRegistry.newSimpleChannel(new ResourceLocation("firstaid", "channel"), () -> "1", "1"::equals, "1"::equals);

    static {
        NETWORKING.registerMessage(0, MessageUpdatePart.class, MessageUpdatePart::encode, MessageUpdatePart::new, MessageUpdatePart::handle);
    }
}
