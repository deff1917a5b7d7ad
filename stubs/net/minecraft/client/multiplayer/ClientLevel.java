// Stand-in for Minecraft's client level.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    /**
     * Block data comes from the server level, not from packets.
     */
    public ClientLevel(ServerLevel server, RecipeManager recipes) { super(true, server.blocks(), server.blockEntities(), recipes); }
}
