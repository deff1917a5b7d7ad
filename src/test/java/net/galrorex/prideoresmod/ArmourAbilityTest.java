/*
 * Drives the armour abilities through a harness that ticks a server player and a client player
 * together and records particles per level. It checks that a full set is detected on the server
 * and sent to ClientArmorAbility only on change. It checks that the dash key moves both players
 * once and then blocks until the server's refresh. It also checks the particles each set emits and
 * that ability data survives saving and respawn.
 */
package net.galrorex.prideoresmod;

import static net.galrorex.prideoresmod.randomdata.ArmorAbilityData.CustomAbility.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.galrorex.prideoresmod.client.ClientArmorAbility;
import net.galrorex.prideoresmod.item.ModItems;
import net.galrorex.prideoresmod.randomdata.ArmorAbilityData;
import net.galrorex.prideoresmod.randomdata.ArmorAbilityDataProvider;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level.Particle;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ArmourAbilityTest {
    Minecraft mc = Minecraft.m_91087_();

    @BeforeEach
    void start() {
        mc.startWorld();
        // Each test starts with the ability usable, so a wait left over from another test cannot
        // block the dash.
        ClientArmorAbility.setCanUseAbility(true);
    }

    void wear(RegistryObject<?>... pieces) {
        // Each piece goes into the slot its ArmorItem reports, so pieces can be passed in any
        // order; a non-armour entry fails the cast.
        for (RegistryObject<?> p : pieces) mc.serverPlayer.setItemSlot(((ArmorItem) p.get()).m_40402_(), new ItemStack((Item) p.get()));
    }

    void wearTransium() { wear(ModItems.TRANSIUM_HELMET, ModItems.TRANSIUM_CHESPLATE, ModItems.TRANSIUM_LEGGINGS, ModItems.TRANSIUM_BOOTS); }

    static ArmorAbilityData data(Player p) {
        // A one-element array lets the lambda hand the value out; null comes back if the player
        // lacks the capability.
        ArmorAbilityData[] d = new ArmorAbilityData[1];
        p.getCapability(ArmorAbilityDataProvider.ARMOR_ABILITY_DATA).ifPresent(x -> d[0] = x);
        return d[0];
    }

    void pressR() { mc.pressKey(GLFW.GLFW_KEY_R, true); mc.pressKey(GLFW.GLFW_KEY_R, false); }

    /**
     * Fails unless e.m_20184_() equals v within 1e-9, showing the actual vector in the message.
     */
    static void near(Vec3 v, Entity e) { assertEquals(0, e.m_20184_().m_82549_(v.m_82548_()).m_82553_(), 1e-9, e.m_20184_().toString()); }

    @Test
    void fullTransiumSetGivesTheAbilityOnBothSides() {
        wearTransium();
        mc.tick();
        assertEquals(TRANSIUM, data(mc.serverPlayer).getCustomAbility());
        assertEquals(TRANSIUM, ClientArmorAbility.getCustomAbility());
        // Only the client copy is reset. If the next tick sent an update although nothing changed,
        // the client would read TRANSIUM again.
        ClientArmorAbility.set(NOTHING);
        mc.tick();
        assertEquals(NOTHING, ClientArmorAbility.getCustomAbility(), "update sent without a change");
        ClientArmorAbility.set(TRANSIUM);
        // Taking off the helmet breaks the set, so both sides must drop to NOTHING within one
        // tick.
        mc.serverPlayer.setItemSlot(HEAD, ItemStack.f_41583_);
        mc.tick();
        assertEquals(NOTHING, data(mc.serverPlayer).getCustomAbility());
        assertEquals(NOTHING, ClientArmorAbility.getCustomAbility());
    }

    @Test
    void dashKeyPushesBothPlayersAndWaitsForTheRefresh() {
        mc.f_91074_.m_20334_(0.3, -0.5, 0.4);
        mc.serverPlayer.m_20334_(0, 0.5, 0);
        mc.serverPlayer.setPos(4, 64, -2);
        // Without the set, the press changes no motion and starts no wait.
        pressR();
        near(new Vec3(0.3, -0.5, 0.4), mc.f_91074_);
        assertEquals(0, data(mc.serverPlayer).getTickWait());
        wearTransium();
        mc.tick();
        // The dash adds 0.6 to x and 0.8 to z of the client's motion, while the server player's
        // vertical value goes from 0.5 to 1.5.
        Vec3 dashed = new Vec3(0.3 + 0.6, -0.5, 0.4 + 0.8);
        // The second press falls inside the wait, so every value must match the one after the
        // first press.
        for (int press = 0; press < 2; press++) {
            pressR();
            near(dashed, mc.f_91074_);
            near(new Vec3(0, 1.5, 0), mc.serverPlayer);
            assertEquals(25, data(mc.serverPlayer).getTickWait());
        }
        for (int tick = 1; tick <= 25; tick++) {
            assertFalse(ClientArmorAbility.canUseAbility());
            mc.tick();
            // Two particles per tick for the first 19 ticks, then none: the count stops at 38
            // while the wait runs to 25.
            assertEquals(2 * Math.min(tick, 19), mc.serverLevel.particles.size());
        }
        assertTrue(ClientArmorAbility.canUseAbility());
        for (Particle p : mc.serverLevel.particles) {
            // Every particle has one of two red values and lies in the half-block cube starting at
            // the server player's position 4, 64, -2.
            assertTrue(List.of(1.0f, 0.62f).contains(((DustParticleOptions) p.options()).color().x()));
            assertTrue(p.x() >= 4 && p.x() < 4.5 && p.y() >= 64 && p.y() < 64.5 && p.z() >= -2 && p.z() < -1.5, p.toString());
        }
        pressR();
        // Once refreshed, another press adds the same dash again, giving x 1.5 and z 2.0.
        near(new Vec3(0.3 + 1.2, -0.5, 0.4 + 1.6), mc.f_91074_);
    }

    @Test
    void fullQueeriumSetDrawsARainbowTrailOnTheClient() {
        wear(ModItems.QUEERIUM_HELMET, ModItems.QUEERIUM_CHESPLATE, ModItems.QUEERIUM_LEGGINGS, ModItems.QUEERIUM_BOOTS);
        mc.f_91074_.setPos(1, 64, 2);
        mc.f_91074_.setRotation(30, 90);
        mc.tick();
        List<Particle> trail = mc.f_91073_.particles;
        // Six trail particles with six different options, at x 2 and z 2, from y 65.3 down in
        // steps of 0.2 to 64.3, on the client only.
        assertEquals(6, trail.size());
        assertEquals(6, trail.stream().map(Particle::options).distinct().count());
        for (int i = 0; i < 6; i++) {
            assertEquals(2, trail.get(i).x(), 1e-6);
            assertEquals(64 + 1.3 - 0.2 * i, trail.get(i).y(), 1e-6);
            assertEquals(2, trail.get(i).z(), 1e-6);
        }
        assertTrue(mc.serverLevel.particles.isEmpty());
        trail.clear();
        // Removing the leggings breaks the set, so the next tick draws no trail.
        mc.serverPlayer.setItemSlot(LEGS, ItemStack.f_41583_);
        mc.tick();
        assertTrue(trail.isEmpty());
    }

    @Test
    void abilityDataSurvivesSavingAndDeathAndReachesTheClientOnJoin() {
        data(mc.serverPlayer).setCustomAbility(TRANSIUM);
        data(mc.serverPlayer).setTickWait(7);
        ServerPlayer loaded = new ServerPlayer(mc.serverLevel);
        // A round trip through save and load must keep the ability and the wait of 7.
        loaded.load(mc.serverPlayer.save());
        assertEquals(TRANSIUM, data(loaded).getCustomAbility());
        assertEquals(7, data(loaded).getTickWait());
        // Saving alone sends nothing, so the client still holds NOTHING.
        assertEquals(NOTHING, ClientArmorAbility.getCustomAbility());
        // After respawn the server keeps both values and the client has been told TRANSIUM.
        mc.respawn();
        assertEquals(TRANSIUM, data(mc.serverPlayer).getCustomAbility());
        assertEquals(7, data(mc.serverPlayer).getTickWait());
        assertEquals(TRANSIUM, ClientArmorAbility.getCustomAbility());
    }
}
