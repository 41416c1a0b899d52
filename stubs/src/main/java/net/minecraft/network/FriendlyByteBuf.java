// Stand-in for Minecraft's FriendlyByteBuf (the game is not rebuilt here): only what Simple Difficulty calls, on a netty heap buffer.
package net.minecraft.network;

import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf extends UnpooledHeapByteBuf {
    public FriendlyByteBuf() { super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE); }

    /**
     * Writes a fixed four-byte int, where the game writes a VarInt of one to five bytes; m_130242_
     * reads a four-byte int the same way.
     */
    public FriendlyByteBuf m_130130_(int value) { writeInt(value); return this; }

    public int m_130242_() { return readInt(); }

    /**
     * The length prefix is a four-byte int and there is no length limit; the game uses a VarInt
     * prefix and rejects strings over its maximum.
     */
    public FriendlyByteBuf m_130070_(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        writeInt(b.length);
        writeBytes(b);
        return this;
    }

    public String m_130277_() {
        byte[] b = new byte[readInt()];
        readBytes(b);
        return new String(b, StandardCharsets.UTF_8);
    }

    public FriendlyByteBuf m_130085_(ResourceLocation id) { return m_130070_(id.toString()); }

    public ResourceLocation m_130281_() { return new ResourceLocation(m_130277_()); }

    public FriendlyByteBuf m_130055_(ItemStack stack) {
        writeBoolean(!stack.m_41619_());
        if (!stack.m_41619_()) {
            // The item goes as its id string; the game sends the item's numeric registry id.
            m_130085_(BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()));
            writeByte(stack.m_41613_());
            m_130079_(stack.m_41783_());
        }
        return this;
    }

    public ItemStack m_130267_() {
        if (!readBoolean()) return ItemStack.f_41583_;
        ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(m_130281_()), readByte());
        stack.m_41751_(m_130260_());
        return stack;
    }

    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        writeBoolean(tag != null);
        if (tag != null) writeTag(tag);
        return this;
    }

    public CompoundTag m_130260_() { return readBoolean() ? (CompoundTag) readTag() : null; }

    private void writeTag(Object v) {
        if (v instanceof CompoundTag c) {
            writeByte(10).writeInt(c.m_128431_().size());
            c.m_128431_().forEach(k -> { m_130070_(k); writeTag(c.get(k)); });
        } else if (v instanceof ListTag l) {
            writeByte(9).writeInt(l.size());
            l.forEach(this::writeTag);
        } else if (v instanceof StringTag s) { writeByte(7); m_130070_(s.value()); }
        else if (v instanceof String s) { writeByte(8); m_130070_(s); }
        else if (v instanceof Byte b) writeByte(1).writeByte(b);
        else if (v instanceof Short s) writeByte(2).writeShort(s);
        else if (v instanceof Integer i) writeByte(3).writeInt(i);
        else if (v instanceof Long l) writeByte(4).writeLong(l);
        else if (v instanceof Float f) writeByte(5).writeFloat(f);
        else if (v instanceof Double d) writeByte(6).writeDouble(d);
    }

    private Object readTag() {
        switch (readByte()) {
            case 10 -> {
                CompoundTag c = new CompoundTag();
                for (int n = readInt(); n > 0; n--) c.set(m_130277_(), readTag());
                return c;
            }
            case 9 -> {
                ListTag l = new ListTag();
                for (int n = readInt(); n > 0; n--) l.add((Tag) readTag());
                return l;
            }
            case 7 -> { return StringTag.m_129297_(m_130277_()); }
            case 8 -> { return m_130277_(); }
            case 1 -> { return readByte(); }
            case 2 -> { return readShort(); }
            case 3 -> { return readInt(); }
            case 4 -> { return readLong(); }
            case 5 -> { return readFloat(); }
            default -> { return readDouble(); }
        }
    }
}
