// Stand-in for Forge's network hooks.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    public record SpawnEntity(Entity entity) implements Packet<Object> {}

    public static Packet<?> getEntitySpawningPacket(Entity entity) { return new SpawnEntity(entity); }

    /**
     * Opens both sides in one process with window id 1; Forge uses the next container counter and
     * sends a packet.
     */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        AbstractContainerMenu menu = provider.m_7208_(1, player.m_150109_(), player);
        player.f_36096_ = menu;
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        buffer.writeBlockPos(pos);
        Minecraft minecraft = Minecraft.m_91087_();
        AbstractContainerMenu clientMenu = menu.getType().create(1, minecraft.f_91074_.m_150109_(), buffer);
        minecraft.f_91074_.f_36096_ = clientMenu;
        minecraft.screen = MenuScreens.create(clientMenu, minecraft.f_91074_.m_150109_(), provider.m_5446_());
    }
}
