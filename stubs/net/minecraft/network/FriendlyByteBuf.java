// Stand-in for Minecraft's packet buffer over a Netty byte buffer.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public FriendlyByteBuf() { this(Unpooled.buffer()); }

    public FriendlyByteBuf writeInt(int value) { source.writeInt(value); return this; }
    public int readInt() { return source.readInt(); }
    public FriendlyByteBuf writeBoolean(boolean value) { source.writeBoolean(value); return this; }
    public boolean readBoolean() { return source.readBoolean(); }

    public void writeUtf(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // The length is a four-byte int with no cap, where Minecraft writes a VarInt and limits
        // strings to 32767 characters.
        source.writeInt(bytes.length);
        source.writeBytes(bytes);
    }

    public String readUtf() {
        byte[] bytes = new byte[source.readInt()];
        source.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Written as three ints, where Minecraft packs the position into one long.
     */
    public void writeBlockPos(BlockPos pos) { writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_()); }

    public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }

    /**
     * limitedTag is ignored, and the item goes as its id text and the count as an int, unlike
     * Minecraft's numeric id and single-byte count.
     */
    public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) {
        writeBoolean(!stack.m_41619_());
        if (stack.m_41619_()) return this;
        writeUtf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString());
        writeInt(stack.m_41613_());
        writeBoolean(stack.m_41782_());
        if (stack.m_41782_()) writeTag(stack.m_41783_());
        return this;
    }

    public ItemStack m_130267_() {
        if (!readBoolean()) return ItemStack.f_41583_;
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(readUtf())), readInt());
        if (readBoolean()) stack.m_41751_(readTag());
        return stack;
    }

    private void writeTag(CompoundTag tag) {
        writeInt(tag.values().size());
        for (Map.Entry<String, Object> entry : tag.values().entrySet()) {
            writeUtf(entry.getKey());
            if (entry.getValue() instanceof Integer i) writeInt(0).writeInt(i);
            else if (entry.getValue() instanceof Boolean b) writeInt(1).writeBoolean(b);
            else if (entry.getValue() instanceof String t) writeInt(3).writeUtf(t);
            else writeInt(2).writeTag((CompoundTag) entry.getValue());
        }
    }

    private CompoundTag readTag() {
        CompoundTag tag = new CompoundTag();
        for (int n = readInt(); n > 0; n--) {
            String key = readUtf();
            switch (readInt()) {
                case 0 -> tag.m_128405_(key, readInt());
                case 1 -> tag.m_128379_(key, readBoolean());
                case 3 -> tag.m_128359_(key, readUtf());
                default -> tag.m_128365_(key, readTag());
            }
        }
        return tag;
    }
}
