/*
 * Defines a short-lived arrow-based projectile that also carries a GeckoLib animation factory. On
 * the server side, both m_5790_ and m_8119_ send a white dust burst at the projectile's position,
 * addressed to its owner cast to ServerPlayer. m_8119_ then calls m_146870_ once f_19797_ exceeds
 * 15, and m_6901_ does the same when f_36704_ reaches 20.
 */
package net.galrorex.prideoresmod.projectiles.custom;

import com.mojang.math.Vector3f;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class QueeriumBladeProjectileEntity extends AbstractArrow implements IAnimatable {

    /**
     * Built once per entity from this instance and returned by getFactory; registerControllers
     * adds nothing to it.
     */
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);
    public QueeriumBladeProjectileEntity(EntityType<QueeriumBladeProjectileEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public double m_36789_() {
        return 8.0D;
    }

    public QueeriumBladeProjectileEntity(EntityType<QueeriumBladeProjectileEntity> entityType, double x, double y, double z, Level world) {
        super(entityType, x, y, z, world);
    }

    public QueeriumBladeProjectileEntity(EntityType<QueeriumBladeProjectileEntity> entityType, LivingEntity shooter, Level world) {
        super(entityType, shooter, world);
    }

    @Override
    public Packet<?> m_5654_() {
        // NetworkHooks.getEntitySpawningPacket lets clients create this modded entity from its
        // registered Forge type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }


    @Override
    protected ItemStack m_7941_() {
        return ItemStack.f_41583_;
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        if (!this.f_19853_.m_5776_()) {
            ServerLevel serverLevel = (ServerLevel) this.f_19853_;

            ServerPlayer serverPlayer;
            // If m_37282_ is not a ServerPlayer, the cast throws and the method returns at once.
            // In that case neither m_216990_ nor super.m_5790_ runs for that hit.
            try {
                serverPlayer = (ServerPlayer) this.m_37282_();
            } catch (Exception e) {
                return;
            }
            // Each Vector3f component is 255/255 = 1.0, giving white dust at scale 3.0. There are
            // 12 particles, spread 0.5 on each axis, with speed 0.5 and the boolean flag true.
            serverLevel.m_8624_(
                    serverPlayer,
                    new DustParticleOptions(
                            new Vector3f(255.0F / 255.0F, 255.0F / 255.0F, 255.0F / 255.0F),
                            3.0F
                    ),
                    true,
                    this.m_20182_().f_82479_,
                    this.m_20182_().f_82480_,
                    this.m_20182_().f_82481_,
                    12,
                    0.5F,
                    0.5F,
                    0.5F,
                    0.5F
            );

        }

        this.m_216990_(SoundEvents.f_12514_);


        super.m_5790_(pResult);
    }

    @Override
    protected void m_8060_(BlockHitResult ray) {
        super.m_8060_(ray);
    }

    @Override
    protected void m_6901_() {
        // The pre-increment means m_146870_ runs on the very call that brings f_36704_ to 20.
        if (++this.f_36704_ >= 20) {
            this.m_146870_();
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Once f_36703_ is set, this method neither sends particles nor calls m_146870_.
        if (this.f_36703_) {
            return;
        }

        // f_19797_ > 15 first holds at 16. A failed owner cast returns before m_146870_, so that
        // update leaves the entity in place.
        if (this.f_19797_ > 15 ) {
            if (!this.f_19853_.m_5776_()) {

                ServerLevel serverLevel = (ServerLevel) this.f_19853_;

                ServerPlayer serverPlayer;
                try {
                    serverPlayer = (ServerPlayer) this.m_37282_();
                } catch (Exception e) {
                    return;
                }
                serverLevel.m_8624_(
                        serverPlayer,
                        new DustParticleOptions(
                                new Vector3f(255.0F / 255.0F, 255.0F / 255.0F, 255.0F / 255.0F),
                                3.0F
                        ),
                        true,
                        this.m_20182_().f_82479_,
                        this.m_20182_().f_82480_,
                        this.m_20182_().f_82481_,
                        12,
                        0.5F,
                        0.5F,
                        0.5F,
                        0.5F
                );

            }
            this.m_146870_();
        }
    }

    @Override
    public boolean m_6000_(double x, double y, double z) {
        // Returns true for every x, y and z, so the distance is never compared.
        return true;
    }

    @Override
    public void registerControllers(AnimationData animationData) {

    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }
}
