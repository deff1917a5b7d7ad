// Stand-in for Forge's simple channel.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
    }

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        // Codecs are keyed by class and the id is ignored; Forge indexes messages by that id.
        if (codecs.containsKey(type)) throw new IllegalArgumentException("Message " + type.getName() + " registered twice");
        codecs.put(type, new Codec<>(encoder, decoder, handler));
    }

    public <M> void sendToServer(M message) { deliver(message, Minecraft.m_91087_().serverPlayer); }

    /**
     * Ignores the target and runs the handler here with a null sender, not on a client.
     */
    public <M> void send(PacketDistributor.PacketTarget target, M message) { deliver(message, null); }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, ServerPlayer sender) {
        Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
        if (codec == null) throw new IllegalArgumentException("Invalid message " + message.getClass().getName());
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        codec.encoder().accept(message, buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        codec.handler().accept(codec.decoder().apply(buffer), () -> context);
    }
}
