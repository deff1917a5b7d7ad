// Stand-in for Forge's registries, listed in the order their registry events fire.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>(ResourceKey.registry("block"));
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>(ResourceKey.registry("item"));
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>(ResourceKey.registry("entity_type"));
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new IForgeRegistry<>(ResourceKey.registry("block_entity_type"));
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new IForgeRegistry<>(ResourceKey.registry("menu"));
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = new IForgeRegistry<>(ResourceKey.registry("recipe_serializer"));
    public static final IForgeRegistry<ConfiguredFeature<?, ?>> CONFIGURED_FEATURES = new IForgeRegistry<>(Registry.f_122881_);
    public static final IForgeRegistry<PlacedFeature> PLACED_FEATURES = new IForgeRegistry<>(Registry.f_194567_);

    public static final List<IForgeRegistry<?>> ALL = List.of(BLOCKS, ITEMS, ENTITY_TYPES, BLOCK_ENTITY_TYPES, MENU_TYPES,
            RECIPE_SERIALIZERS, CONFIGURED_FEATURES, PLACED_FEATURES);

    public static IForgeRegistry<?> byKey(ResourceKey<?> key) {
        return ALL.stream().filter(r -> r.getRegistryKey().equals(key)).findFirst().orElseThrow();
    }
}
