/*
 * Drives the mod's two projectiles through a freshly started world: the blade item and the spawn
 * packet that fire QueeriumBladeProjectileEntity, the blade's hit, expiry and landing times, the
 * trident's charge, throw and pickup, and the renderer built for each entity type. Time passes
 * through ticks, which steps only lv, while all, dust and lv.sounds read back what that level
 * recorded.
 */
package net.galrorex.prideoresmod;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.mojang.math.Vector3f;

import net.galrorex.prideoresmod.item.ModItems;
import net.galrorex.prideoresmod.networking.ModMessages;
import net.galrorex.prideoresmod.networking.packet.SpawnQueeriumProjectileC2SPacket;
import net.galrorex.prideoresmod.projectiles.ModEntityInit;
import net.galrorex.prideoresmod.projectiles.custom.QueeriumBladeProjectileEntity;
import net.galrorex.prideoresmod.projectiles.custom.ThrownAsexuliteTrident;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.renderers.geo.GeoProjectilesRenderer;

class ProjectileTest {
    Minecraft mc = Minecraft.m_91087_();
    ServerPlayer p;
    ServerLevel lv;

    @BeforeEach
    void start() {
        mc.startWorld();
        p = mc.serverPlayer;
        lv = mc.serverLevel;
    }

    void ticks(int n) {
        for (int i = 0; i < n; i++) lv.tick();
    }

    <T> List<T> all(Class<T> type) {
        // Keeps lv's entities that are instances of type, in the level's order, cast to it; the
        // list is empty when none match, so get(0) on it throws.
        return lv.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    void stone(int x, int z) {
        lv.m_7731_(new BlockPos(x, 1, z), Blocks.STONE.m_49966_(), 3);
    }

    void dust(int times) {
        assertEquals(times, lv.particles.size());
        // Requires exactly times particle entries, each printing the same as white dust of size 3
        // followed by the count 12; the check goes through toString, so it holds only while both
        // sides print alike.
        lv.particles.forEach(d -> assertEquals(new DustParticleOptions(new Vector3f(1, 1, 1), 3) + " 12", d.options() + " " + d.count()));
    }

    /**
     * Adds a blade owned by p to lv with the given yaw; the landing test relies on yaw 0 heading
     * to the target at z 6, -90 to the stone at x 9 and 180 away from both.
     */
    QueeriumBladeProjectileEntity blade(float yaw) {
        var b = new QueeriumBladeProjectileEntity(ModEntityInit.QUEERIUM_BLADE_PROJECTILE.get(), p, lv);
        b.m_37251_(p, 0, yaw, 0, 3, 1);
        lv.m_7967_(b);
        return b;
    }

    @Test
    void bladeShootsFromTheServerMainHandAfterItsCooldown() {
        ItemStack s = new ItemStack(ModItems.QUEERIUM_BLADE.get());
        p.m_21008_(OFF_HAND, s);
        // The off-hand use comes 20 ticks in, past the blade's 20-tick wait, so its refusal rests
        // on the hand alone.
        ticks(20);
        p.useItem(OFF_HAND);
        p.m_21008_(OFF_HAND, ItemStack.f_41583_);
        p.m_21008_(MAIN_HAND, s);
        // Using the blade through mc.f_91074_ must not shoot either: damage stays 0 and each of
        // the two levels still holds a single entity.
        mc.f_91074_.useItem(MAIN_HAND);
        assertEquals(0, s.m_41773_());
        assertTrue(lv.entities.size() == 1 && mc.f_91073_.entities.size() == 1);
        p.setRotation(30, 45);
        p.useItem(MAIN_HAND);
        var b = all(QueeriumBladeProjectileEntity.class).get(0);
        assertSame(p, b.m_37282_());
        assertEquals(0, b.m_20184_().m_82549_(p.m_20154_().m_82490_(-3)).m_82553_(), 1e-6);
        assertTrue(lv.sounds.stream().anyMatch(x -> x.sound() == SoundEvents.f_11667_));
        // One shot costs one point of damage.
        assertEquals(1, s.m_41773_());
        p.m_150109_().add(new ItemStack(ModItems.QUEERIUM_BLADE.get()));
        // Nineteen ticks of mc after the shot are not enough, so the use is refused and damage
        // stays 1; one more level tick reaches 20 and the next use fires, taking damage to 2.
        for (int i = 0; i < 19; i++) mc.tick();
        p.useItem(MAIN_HAND);
        assertEquals(1, s.m_41773_());
        ticks(1);
        p.useItem(MAIN_HAND);
        assertEquals(2, s.m_41773_());
    }

    @Test
    void spawnPacketNeedsTheBladeInTheMainHandAndWaitsForItsCooldown() {
        // Sent with an empty main hand, this packet spawns nothing.
        ModMessages.sendToServer(new SpawnQueeriumProjectileC2SPacket());
        p.m_21008_(MAIN_HAND, new ItemStack(ModItems.QUEERIUM_BLADE.get()));
        ModMessages.sendToServer(new SpawnQueeriumProjectileC2SPacket());
        // This packet arrives inside the wait started by the one before, so only one blade exists
        // afterwards.
        ModMessages.sendToServer(new SpawnQueeriumProjectileC2SPacket());
        assertEquals(1, all(QueeriumBladeProjectileEntity.class).size());
    }

    @Test
    void bladeHurtsExpiresOrStaysLandedForTwentyTicks() {
        LivingEntity t = new LivingEntity(null, lv);
        t.setPos(0, 0.6, 6);
        lv.m_7967_(t);
        stone(9, 0);
        var hit = blade(0);
        var miss = blade(180);
        var land = blade(-90);
        // Two ticks are enough for the first blade to reach the target: it is removed, the
        // target's health reads 12 and one dust burst is recorded.
        ticks(2);
        assertTrue(hit.isRemoved());
        assertEquals(12, t.getHealth());
        dust(1);
        // The missed blade lives through tick 15 and is gone at tick 16, adding a second dust
        // burst.
        ticks(13);
        assertFalse(miss.isRemoved());
        ticks(1);
        assertTrue(miss.isRemoved());
        dust(2);
        // The blade that struck the stone is still there at tick 22 and removed at tick 23,
        // outliving the missed one.
        ticks(6);
        assertFalse(land.isRemoved());
        ticks(1);
        assertTrue(land.isRemoved());
    }

    @Test
    void tridentIsThrownAfterTenTicksAndPickedUpWhenStuck() {
        ItemStack s = new ItemStack(ModItems.ASEXULITE_TRIDENT.get());
        p.m_21008_(MAIN_HAND, s);
        stone(0, 5);
        p.useItem(MAIN_HAND);
        // Released after 9 ticks of use, the trident is not thrown and the very same stack stays
        // in the hand.
        ticks(9);
        p.releaseUsingItem();
        assertTrue(all(ThrownAsexuliteTrident.class).isEmpty());
        assertSame(s, p.m_21120_(MAIN_HAND));
        p.useItem(MAIN_HAND);
        // After 10 ticks the release throws it and empties the main hand.
        ticks(10);
        p.releaseUsingItem();
        assertTrue(p.m_21120_(MAIN_HAND).m_41619_());
        var t = all(ThrownAsexuliteTrident.class).get(0);
        // Touched straight after the throw, it is not picked up; two ticks later it has stuck in
        // the stone at z 5, and the touch removes it and returns a trident with 1 damage to the
        // main hand.
        t.playerTouch(p);
        assertFalse(t.isRemoved());
        ticks(2);
        t.playerTouch(p);
        assertTrue(t.isRemoved());
        ItemStack back = p.m_21120_(MAIN_HAND);
        assertTrue(back.m_41720_() == s.m_41720_() && back.m_41773_() == 1);
    }

    @Test
    void projectilesRenderWithTheirTexturesAndGeometry() {
        assertEquals("QueeriumBladeProjectileRenderer prideoresmod:textures/item/queerium_blade_blade_texture_01.png",
                render(ModEntityInit.QUEERIUM_BLADE_PROJECTILE.get()));
        assertEquals("ThrownAsexuliteTridentRenderer prideoresmod:textures/item/asexulite_trident_texture.png",
                render(ModEntityInit.THROWN_ASEXULITE_TRIDENT.get()));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    String render(EntityType<?> type) {
        var r = (GeoProjectilesRenderer) EntityRenderers.create(type);
        return r.getClass().getSimpleName() + " " + r.render(type.create(lv)).texture();
    }
}
