// Stand-in for First Aid's MessageUpdatePart (that mod is not served here): a body part's health sent to the client's player.
package ichttt.mods.firstaid.common.network;

import ichttt.mods.firstaid.api.damagesystem.AbstractDamageablePart;
import ichttt.mods.firstaid.api.enums.EnumPlayerPart;
import ichttt.mods.firstaid.common.util.CommonUtils;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class MessageUpdatePart {
    private final EnumPlayerPart part;
    private final float currentHealth;

    public MessageUpdatePart(AbstractDamageablePart part) {
        this.part = part.part;
        this.currentHealth = part.currentHealth;
    }

    public MessageUpdatePart(FriendlyByteBuf buf) {
        this.part = EnumPlayerPart.values()[buf.readByte()];
        this.currentHealth = buf.readFloat();
    }

    /**
     * Only the part and its current health are written here, whereas First Aid's message also
     * carries the part's maximum health and absorption.
     */
    public void encode(FriendlyByteBuf buf) {
        buf.writeByte(part.ordinal());
        buf.writeFloat(currentHealth);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> CommonUtils.getDamageModel(Minecraft.m_91087_().f_91074_).getFromEnum(part).currentHealth = currentHealth);
        context.get().setPacketHandled(true);
    }
}
