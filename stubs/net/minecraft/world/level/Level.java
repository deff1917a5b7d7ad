// Stand-in for Minecraft's level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.fml.LogicalSide;

public abstract class Level implements LevelAccessor {
    public record Particle(ParticleOptions options, double x, double y, double z, int count) {}
    public record Sound(SoundEvent sound, Vec3 at) {}

    public final boolean f_46443_;
    public final Random random = new Random();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Integer> experience = new ArrayList<>();
    protected final Map<BlockPos, BlockState> blocks;
    protected final Map<BlockPos, BlockEntity> blockEntities;
    private final RecipeManager recipes;

    protected Level(boolean clientSide, Map<BlockPos, BlockState> blocks, Map<BlockPos, BlockEntity> blockEntities, RecipeManager recipes) {
        this.f_46443_ = clientSide;
        this.blocks = blocks;
        this.blockEntities = blockEntities;
        this.recipes = recipes;
    }

    public Map<BlockPos, BlockState> blocks() { return blocks; }

    public Map<BlockPos, BlockEntity> blockEntities() { return blockEntities; }

    public boolean m_5776_() { return f_46443_; }

    public RecipeManager m_7465_() { return recipes; }

    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }

    /**
     * Flags are ignored and the result is always true, unlike Minecraft, which applies update
     * flags and returns false when the block does not change.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blockEntities.remove(pos);
        if (state.isAir()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
            if (state.m_60734_() instanceof EntityBlock block) blockEntities.put(pos, block.m_142194_(pos, state));
        }
        return true;
    }

    @Override
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (state.isAir()) return false;
        m_7731_(pos, Blocks.AIR.m_49966_(), 3);
        // Drops the block's own item, unlike Minecraft, which drops what its loot table gives.
        ItemStack item = new ItemStack(state.m_60734_().m_5456_());
        if (drop && !item.m_41619_()) m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, item));
        return true;
    }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public boolean m_7967_(Entity entity) {
        entity.f_19853_ = this;
        entities.add(entity);
        // A cancelled event still leaves the entity added here, unlike Forge, where cancelling
        // keeps it out of the level.
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
        return true;
    }

    public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Particle(options, x, y, z, 1));
    }

    /**
     * Only records the sound, ignoring the excepted player, volume and pitch, unlike Minecraft,
     * which plays it to players.
     */
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_5594_(except, pos, sound, source, volume, pitch, new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
    }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch, Vec3 at) {
        sounds.add(new Sound(sound, at));
    }

    public List<Player> players() {
        return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (Player player : players()) {
            for (TickEvent.Phase phase : TickEvent.Phase.values()) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, f_46443_ ? LogicalSide.CLIENT : LogicalSide.SERVER, player));
            player.m_36335_().tick();
            for (EquipmentSlot slot : new EquipmentSlot[] { EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD }) {
                ItemStack stack = player.m_6844_(slot);
                if (!stack.m_41619_()) stack.m_41720_().onArmorTick(stack, this, player);
            }
            for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
                ItemStack stack = player.m_150109_().m_8020_(i);
                if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, this, player, i, i == player.m_150109_().f_35977_);
            }
        }
        for (Entity entity : List.copyOf(entities)) {
            if (entity.isRemoved()) continue;
            entity.f_19797_++;
            entity.m_8119_();
        }
        entities.removeIf(Entity::isRemoved);
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            BlockState state = m_8055_(blockEntity.m_58899_());
            BlockEntityTicker ticker = ((EntityBlock) state.m_60734_()).m_142354_(this, state, blockEntity.getType());
            if (ticker != null) ticker.m_155252_(this, blockEntity.m_58899_(), state, blockEntity);
        }
    }
}
