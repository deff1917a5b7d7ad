/*
 * Declares the mod's projectile entity types in a Forge DeferredRegister under the prideoresmod
 * namespace. Each register call stores a supplier, so an EntityType is built only when Forge runs
 * entity registration, and the returned RegistryObject holds it from then on.
 */
package net.galrorex.prideoresmod.projectiles;

import net.galrorex.prideoresmod.projectiles.custom.QueeriumBladeProjectileEntity;
import net.galrorex.prideoresmod.projectiles.custom.ThrownAsexuliteTrident;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityInit {

    public static DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "prideoresmod");


    /**
     * Both types use MobCategory.MISC and pass 0.5f, 0.5f to m_20699_. The registry name is
     * repeated as the string given to m_20712_.
     */
    public static final RegistryObject<EntityType<QueeriumBladeProjectileEntity>> QUEERIUM_BLADE_PROJECTILE =
            ENTITY_TYPES.register("queerium_blade_projectile", () -> EntityType.Builder.<QueeriumBladeProjectileEntity>m_20704_(QueeriumBladeProjectileEntity::new,
                            MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20712_("queerium_blade_projectile"));

    /**
     * Differs from the blade only in the added setUpdateInterval(1).
     */
    public static final RegistryObject<EntityType<ThrownAsexuliteTrident>> THROWN_ASEXULITE_TRIDENT =
            ENTITY_TYPES.register("asexulite_trident", () -> EntityType.Builder.<ThrownAsexuliteTrident>m_20704_(ThrownAsexuliteTrident::new,
                            MobCategory.MISC).m_20699_(0.5f, 0.5f).setUpdateInterval(1).m_20712_("asexulite_trident"));
}
