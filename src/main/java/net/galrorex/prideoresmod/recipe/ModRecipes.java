/*
 * Keeps a deferred register of recipe serializers under the prideoresmod namespace, with the
 * machine anvil serializer added by its type ID; register must be given the mod event bus so these
 * entries are created when the registry fires.
 */
package net.galrorex.prideoresmod.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "prideoresmod");

    public static final RegistryObject<RecipeSerializer<MachineAnvilRecipe>> MACHINE_ANVIL_SERIALIZER =
            SERIALIZERS.register(MachineAnvilRecipe.Type.ID, () -> MachineAnvilRecipe.Serializer.INSTANCE);

    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
    }
}
