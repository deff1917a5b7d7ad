/*
 * Flies as an arrow-style projectile holding its own copy of the thrown trident stack, which it
 * hands back as the pickup item. It uses Forge's spawning packet so clients can create it. The
 * GeckoLib factory is kept for animation, with no controllers registered.
 */
package net.galrorex.prideoresmod.projectiles.custom;

import net.galrorex.prideoresmod.item.ModItems;
import net.galrorex.prideoresmod.projectiles.ModEntityInit;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

/**
 * The thrown asexulite trident; it carries the thrown stack and gives it back when picked up.
 */
public class ThrownAsexuliteTrident extends AbstractArrow implements IAnimatable {

    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);
    /**
     * Default for the constructor that gets only a type and level; the thrower constructor
     * replaces it.
     */
    private ItemStack tridentItem = new ItemStack(ModItems.ASEXULITE_TRIDENT.get());

    public ThrownAsexuliteTrident(EntityType<ThrownAsexuliteTrident> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownAsexuliteTrident(Level level, LivingEntity shooter, ItemStack stack) {
        super(ModEntityInit.THROWN_ASEXULITE_TRIDENT.get(), shooter, level);
        // A copy, so later changes to the player's stack leave the thrown trident untouched.
        this.tridentItem = stack.m_41777_();
    }

    @Override
    public double m_36789_() {
        return 8.0D;
    }

    @Override
    protected ItemStack m_7941_() {
        // Returns a fresh copy on each call, so the stored stack itself is never handed out.
        return this.tridentItem.m_41777_();
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void registerControllers(AnimationData animationData) {

    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }
}
