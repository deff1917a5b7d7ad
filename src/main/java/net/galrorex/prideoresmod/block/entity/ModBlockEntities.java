/*
 * Registers the machine anvil block entity type through a Forge deferred register, which is
 * attached to an event bus by calling register.
 */
package net.galrorex.prideoresmod.block.entity;

import net.galrorex.prideoresmod.PrideOresMod;
import net.galrorex.prideoresmod.block.ModBlocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, PrideOresMod.MOD_ID);

    /**
     * The supplier only runs when the registry event fires, so the machine anvil block is looked
     * up then rather than at class load.
     */
    public static final RegistryObject<BlockEntityType<MachineAnvilBlockEntity>> MACHINE_ANVIL =
            ModBlockEntities.BLOCK_ENTITIES.register("machine_anvil", () -> BlockEntityType.Builder.m_155273_(MachineAnvilBlockEntity::new, ModBlocks.MACHINE_ANVIL_BLOCK.get()).m_58966_(null));

    /**
     * Call this during mod setup, or the machine anvil entry is never registered.
     */
    public static void register(IEventBus eventBus) { BLOCK_ENTITIES.register(eventBus); };
}
