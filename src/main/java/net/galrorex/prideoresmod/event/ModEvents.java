/*
 * Hooks the mod's per-player armor ability data into Forge events. The capability type is
 * registered, a provider is attached to each player entity, and the data is copied to the new
 * player when a player dies and respawns. When a server player joins a level, the stored ability
 * is sent to that client as an enum ordinal. On the server, each player tick then counts the
 * ability wait down, gives off dust particles early in the countdown and sends a refresh packet
 * when the wait reaches zero.
 */
package net.galrorex.prideoresmod.event;

import com.mojang.math.Vector3f;

import net.galrorex.prideoresmod.networking.ModMessages;
import net.galrorex.prideoresmod.networking.packet.ArmourAbilityUpdateS2C;
import net.galrorex.prideoresmod.networking.packet.RefreshArmourAbility;
import net.galrorex.prideoresmod.randomdata.ArmorAbilityData;
import net.galrorex.prideoresmod.randomdata.ArmorAbilityDataProvider;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

/**
 * Every handler here is static and keeps no state of its own; all per-player state lives in the
 * attached capability.
 */
@Mod.EventBusSubscriber(modid = "prideoresmod")
public class ModEvents {

    // Counts down the armor ability wait, shows particles while it is fresh and tells the client when it is over
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire on both logical sides and in two phases; the countdown and packets run
        // only on the server's start phase so the wait is decremented once per tick.
        if(event.side == LogicalSide.CLIENT || event.phase == TickEvent.Phase.END) return;

        if(event.player instanceof ServerPlayer serverPlayer) {
            event.player.getCapability(ArmorAbilityDataProvider.ARMOR_ABILITY_DATA).ifPresent(data -> {
                // A negative wait means the countdown is idle. It settles at -1 because a wait of
                // 0 is still decremented once more on the next pass, and the early return holds it
                // there.
                if(data.getTickWait() < 0) {
                    return;
                }
                data.setTickWait(data.getTickWait() - 1);

                // Particles show for the first PARTICLE_DURATION ticks of a TICK_WAIT_DURATION
                // countdown.
                if(data.getTickWait() > data.TICK_WAIT_DURATION - data.PARTICLE_DURATION) {
                    // For example, with TICK_WAIT_DURATION 100 and PARTICLE_DURATION 20, a wait
                    // set to 100 gives particles on the ticks where it becomes 99 through 81.
                    transiumArmorParticles(serverPlayer.m_9236_(), serverPlayer);
                }

                // The refresh packet goes out once per countdown, because the wait equals 0 only
                // on the tick it drops from 1.
                if(data.getTickWait() == 0){
                    ModMessages.sendToPlayer(new RefreshArmourAbility(true), serverPlayer);
                }
            });

        }
    }

    /**
     * The loop runs twice (i is 1, then 2). Each pass picks one of two dust colours with even
     * odds, at scale 2.5. It adds a random amount in [0, 0.5) to each of the three values read
     * from the player, so the dust lands toward the positive side of the player.
     */
    private static void transiumArmorParticles(ServerLevel level, ServerPlayer player) {
        for(int i = 1; i < 3; i++) {
            if(Math.random() > 0.5) {
                level.m_8624_(player, new DustParticleOptions(new Vector3f(1.0f, 0.62f, 0.98f), 2.5f), true, player.m_20185_() + Math.random() / 2,player.m_20186_() + Math.random() / 2, player.m_20189_() + Math.random() / 2, 1, 0.1, 0.1, 0.1, 0.00);
            } else {
                level.m_8624_(player, new DustParticleOptions(new Vector3f(0.62f, 0.95f, 1.0f), 2.5f), true, player.m_20185_() + Math.random() / 2,player.m_20186_() + Math.random() / 2, player.m_20189_() + Math.random() / 2, 1, 0.1, 0.1, 0.1, 0.00);
            }
        }
    }


    // Player capability persistence handling
    @SubscribeEvent
    public static void onPlayerCloned(PlayerEvent.Clone event) {
        // Only death clones copy the data here. Both the old and the new player must expose the
        // capability, or ifPresent skips the copy without any error.
        if(event.isWasDeath()) {
            // get old capability and store data in them
            event.getOriginal().getCapability(ArmorAbilityDataProvider.ARMOR_ABILITY_DATA).ifPresent(oldData -> {
                event.getEntity().getCapability(ArmorAbilityDataProvider.ARMOR_ABILITY_DATA).ifPresent(newData -> {
                    newData.copyFrom(oldData);
                });
            });
        }
    }

    // Allow player capability to register and track
    @SubscribeEvent
    public static void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
        // Registering the data class is what lets the ARMOR_ABILITY_DATA capability lookups
        // elsewhere resolve.
        event.register(ArmorAbilityData.class);
    }

    @SubscribeEvent
    public static void onPlayerJoinWorld(EntityJoinLevelEvent event) {

        // Only a ServerPlayer on a level whose m_5776_ check is false passes this test, so the
        // packet is sent from the server side alone.
        if (!event.getLevel().m_5776_() && event.getEntity() instanceof ServerPlayer player) {
            player.getCapability(ArmorAbilityDataProvider.ARMOR_ABILITY_DATA).ifPresent(armor_ability -> {

                // The ability is sent as its enum ordinal, so the client must read it against the
                // same constant order; reordering the enum changes what each number means.
                ModMessages.sendToPlayer(new ArmourAbilityUpdateS2C(armor_ability.getCustomAbility().ordinal()), player);
            });
        }
    }

    // Attaches the armor ability data to players

    @SubscribeEvent
    public static void onAttachCapabilitiesPlayer(AttachCapabilitiesEvent<Entity> event){
        if(event.getObject() instanceof Player){
            // Skipping players that already have the capability means this handler adds the
            // prideoresmod:properties key at most once per player.
            if(!event.getObject().getCapability(ArmorAbilityDataProvider.ARMOR_ABILITY_DATA).isPresent()){
                event.addCapability(new ResourceLocation("prideoresmod", "properties"), new ArmorAbilityDataProvider());
            }
        }
    }
}
