// Stand-in for the game client.
package net.minecraft.client;


import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public ServerLevel serverLevel;
    public ServerPlayer serverPlayer;
    public Screen screen;

    public static Minecraft m_91087_() { return INSTANCE; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void startWorld() {
        ModLoader.load();
        ModLoader.readData("tags/blocks").forEach((tag, json) ->
                json.getAsJsonArray("values").forEach(id -> TagKey.add(tag, new ResourceLocation(id.getAsString()))));
        RecipeManager serverRecipes = new RecipeManager();
        serverRecipes.load(ModLoader.readData("recipes"));
        RecipeManager clientRecipes = new RecipeManager();
        for (Recipe<?> recipe : serverRecipes.all()) {
            // Each recipe goes through its serializer's network write and read within one process,
            // where Minecraft sends the recipes to the client in a packet.
            FriendlyByteBuf buffer = new FriendlyByteBuf();
            RecipeSerializer serializer = recipe.m_7707_();
            serializer.m_6178_(buffer, recipe);
            clientRecipes.add(serializer.m_8005_(recipe.m_6423_(), buffer));
        }
        serverLevel = new ServerLevel(serverRecipes);
        f_91073_ = new ClientLevel(serverLevel, clientRecipes);
        screen = null;
        serverPlayer = new ServerPlayer(serverLevel);
        f_91074_ = new LocalPlayer(f_91073_);
        f_91074_.shareInventoryOf(serverPlayer);
        f_91073_.m_7967_(f_91074_);
        serverLevel.m_7967_(serverPlayer);
    }

    public void tick() {
        serverLevel.tick();
        f_91073_.tick();
        if (serverPlayer.f_36096_ != null && f_91074_.f_36096_ != null) serverPlayer.f_36096_.copyDataTo(f_91074_.f_36096_);
    }

    public void respawn() {
        ServerPlayer old = serverPlayer;
        serverLevel.entities.remove(old);
        serverPlayer = new ServerPlayer(serverLevel);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(serverPlayer, old, true));
        f_91074_.shareInventoryOf(serverPlayer);
        serverLevel.m_7967_(serverPlayer);
    }

    public void pressKey(int keyCode, boolean down) {
        KeyMapping.set(keyCode, down);
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(keyCode, down ? 1 : 0));
    }

}
