// Stand-in for Minecraft's arrow physics, kept plain.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Entity {
    protected boolean f_36703_;
    protected int f_36704_;
    private Entity owner;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        setPos(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        // Starts 1.5 above the shooter's feet; Minecraft starts arrows just under the shooter's
        // eye.
        this(type, shooter.m_20185_(), shooter.m_20186_() + 1.5, shooter.m_20189_(), level);
        owner = shooter;
    }

    public Entity m_37282_() { return owner; }

    public double m_36789_() { return 2.0; }

    protected abstract ItemStack m_7941_();

    /**
     * The shooter and inaccuracy are ignored here, so there is no random spread and no shooter
     * motion added, unlike Minecraft.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float speed, float inaccuracy) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
        Vec3 direction = new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch + Math.toRadians(roll)), Math.cos(yaw) * Math.cos(pitch));
        m_20256_(direction.m_82541_().m_82490_(speed));
    }

    @Override
    public void m_8119_() {
        if (f_36703_) {
            m_6901_();
            return;
        }
        // Moves in a straight line with no gravity or drag, unlike Minecraft's arrows, which fall
        // and slow each tick.
        Vec3 from = m_20182_(), to = from.m_82549_(m_20184_());
        for (Entity entity : f_19853_.entities) {
            if (entity instanceof LivingEntity && entity != owner && !entity.isRemoved() && distanceToPath(entity.m_20182_().m_82549_(new Vec3(0, 0.9, 0)), from, to) < 1.0) {
                m_5790_(new EntityHitResult(entity));
                return;
            }
        }
        setPos(to.f_82479_, to.f_82480_, to.f_82481_);
        BlockPos pos = new BlockPos(to.f_82479_, to.f_82480_, to.f_82481_);
        if (!f_19853_.m_8055_(pos).isAir()) {
            f_36703_ = true;
            m_20334_(0, 0, 0);
            m_8060_(new BlockHitResult(pos));
        }
    }

    private static double distanceToPath(Vec3 point, Vec3 from, Vec3 to) {
        Vec3 path = to.m_82549_(from.m_82548_()), offset = point.m_82549_(from.m_82548_());
        double lengthSqr = path.f_82479_ * path.f_82479_ + path.f_82480_ * path.f_82480_ + path.f_82481_ * path.f_82481_;
        double t = lengthSqr == 0 ? 0 : Math.max(0, Math.min(1, (offset.f_82479_ * path.f_82479_ + offset.f_82480_ * path.f_82480_ + offset.f_82481_ * path.f_82481_) / lengthSqr));
        return offset.m_82549_(path.m_82490_(-t)).m_82553_();
    }

    protected void m_5790_(EntityHitResult result) {
        if (result.m_82443_() instanceof LivingEntity target) target.hurt((float) m_36789_());
        m_146870_();
    }

    protected void m_8060_(BlockHitResult result) {
    }

    protected void m_6901_() {
        if (++f_36704_ >= 1200) m_146870_();
    }

    public void playerTouch(Player player) {
        if (f_36703_ && !m_7941_().m_41619_() && player.m_150109_().add(m_7941_())) m_146870_();
    }
}
