// Stand-in for Minecraft's entity.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICapabilityProvider {
    public Level f_19853_;
    public int f_19797_;
    private final EntityType<?> type;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
    private double x, y, z;
    private float xRot, yRot;
    private Vec3 motion = new Vec3(0, 0, 0);
    private boolean removed, crouching;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities.putAll(event.getCapabilities());
    }

    public EntityType<?> getType() { return type; }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public float m_146909_() { return xRot; }
    public float m_146908_() { return yRot; }
    public void setRotation(float xRot, float yRot) { this.xRot = xRot; this.yRot = yRot; }

    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
    public void m_5997_(double x, double y, double z) { m_20256_(motion.m_82549_(new Vec3(x, y, z))); }

    public boolean m_6047_() { return crouching; }
    public void setCrouching(boolean crouching) { this.crouching = crouching; }

    public void m_146870_() { removed = true; }
    public boolean isRemoved() { return removed; }

    /**
     * Does nothing here; Minecraft's tick runs the entity's base tick.
     */
    public void m_8119_() {
    }

    /**
     * Always true; Minecraft compares the distance against the view range.
     */
    public boolean m_6000_(double x, double y, double z) { return true; }

    public Packet<?> m_5654_() { return null; }

    public void m_216990_(SoundEvent sound) { f_19853_.m_5594_(null, null, sound, null, 1f, 1f, m_20182_()); }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }

    /**
     * Only capability data is written, under ForgeCaps; Minecraft also saves position, motion,
     * rotation and other entity state.
     */
    public CompoundTag save() {
        CompoundTag caps = new CompoundTag();
        capabilities.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable<?> saved) caps.m_128365_(key.toString(), saved.serializeNBT());
        });
        CompoundTag nbt = new CompoundTag();
        nbt.m_128365_("ForgeCaps", caps);
        return nbt;
    }

    @SuppressWarnings("unchecked")
    public void load(CompoundTag nbt) {
        CompoundTag caps = nbt.m_128469_("ForgeCaps");
        capabilities.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable<?> saved && caps.m_128441_(key.toString())) {
                ((INBTSerializable<Tag>) saved).deserializeNBT(caps.m_128469_(key.toString()));
            }
        });
    }
}
