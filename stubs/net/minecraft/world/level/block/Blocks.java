// Stand-in for Minecraft's vanilla blocks.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block AIR = register("air", new Block(Properties.m_60939_(Material.AIR)));
    public static final Block STONE = register("stone", new Block(Properties.m_60939_(Material.f_76278_).m_60978_(1.5f).m_60999_()), BlockTags.f_144282_);
    /**
     * Dirt gets the plant material here, while Minecraft gives it the dirt material.
     */
    public static final Block DIRT = register("dirt", new Block(Properties.m_60939_(Material.PLANT).m_60978_(0.5f)), BlockTags.f_144283_);
    public static final Block OAK_LOG = register("oak_log", new Block(Properties.m_60939_(Material.PLANT).m_60978_(2f)), BlockTags.f_13106_, BlockTags.MINEABLE_WITH_AXE);
    public static final Block f_50092_ = register("wheat", new CropBlock(Properties.m_60939_(Material.PLANT).m_60955_()));
    public static final Block f_50111_ = register("dandelion", new FlowerBlock(MobEffects.f_19619_, 7, Properties.m_60939_(Material.PLANT).m_60955_()));
    public static final Block f_50276_ = register("flower_pot", new FlowerPotBlock(null, () -> AIR, Properties.m_60939_(Material.PLANT).m_60955_()));

    @SafeVarargs
    private static Block register(String name, Block block, TagKey<Block>... tags) {
        ResourceLocation id = new ResourceLocation(name);
        ForgeRegistries.BLOCKS.register(id, block);
        // Tags are filled by this call, not from data files as in Minecraft.
        for (TagKey<Block> tag : tags) TagKey.add(tag.location(), id);
        return block;
    }
}
