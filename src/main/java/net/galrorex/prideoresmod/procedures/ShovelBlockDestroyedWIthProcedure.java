/*
 * Breaks the eight blocks surrounding a broken one in the plane facing the player, limited to
 * states with BlockTags.f_144283_. The rounded m_20154_ vector picks the plane through getVec3Pos,
 * and each offset is subtracted from (x, y, z). With silk touch, m_46961_ is told not to drop, and
 * a stack of the block's own item is spawned in its place.
 */
package net.galrorex.prideoresmod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

public class ShovelBlockDestroyedWIthProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
        Level level = ((Level) world);
        Player player = (Player) entity;
        Vec3 angle = player.m_20154_();
        // Rounding leaves only -1, 0 or 1 per axis; for example, (-0.6, 0.1, 0.3) gives (-1, 0,
        // 0), which selects the left/right ring.
        angle = new Vec3(Math.round(angle.f_82479_), Math.round(angle.f_82480_), Math.round(angle.f_82481_));
        Vec3[] pos = getVec3Pos(angle);

        // Any enchantment level of 1 or more counts as silk touch; level 0 means normal drops.
        boolean hasSilkTouch = EnchantmentHelper.m_44843_(Enchantments.f_44985_, itemstack) >= 1;

        for (Vec3 dif : pos) {
            BlockPos bp = new BlockPos(x - dif.f_82479_, y - dif.f_82480_, z - dif.f_82481_);
            // Read before destruction, because the item for the silk touch stack must come from
            // the block that stood at bp.
            Block block = level.m_8055_(bp).m_60734_();

            if(!level.m_8055_(bp).m_204336_(BlockTags.f_144283_)) continue; // Skip if it is not mineable with shovel
            world.m_46961_(bp, !hasSilkTouch);
            if (hasSilkTouch) {
                // Spawned at (x, y, z) rather than bp, so the stacks from all eight positions
                // appear at the centre.
                ItemEntity entityToSpawn = new ItemEntity(level, x, y, z, new ItemStack(block.m_5456_())); // Spawn drop
                level.m_7967_(entityToSpawn);
            }
        }
    }

    public static Vec3[] getVec3Pos(Vec3 angle) {
        // Each branch fills all eight slots with offsets one block away in the plane across the
        // chosen axis. The centre (0, 0, 0) is never among them.
        Vec3[] pos = new Vec3[8];

        // z is tested before x and y, so any nonzero rounded z wins, even when y is also nonzero.
        if (Math.abs(angle.f_82481_) > 0) { // Forward or back
            pos[0] = new Vec3(-1, 1, 0);
            pos[1] = new Vec3(0, 1, 0);
            pos[2] = new Vec3(1, 1, 0);
            pos[3] = new Vec3(-1, 0, 0);
            pos[4] = new Vec3(1, 0, 0);
            pos[5] = new Vec3(-1, -1, 0);
            pos[6] = new Vec3(0, -1, 0);
            pos[7] = new Vec3(1, -1, 0);
        }
        else if (Math.abs(angle.f_82479_) > 0) { // Left or right
            pos[0] = new Vec3(0, 1, -1);
            pos[1] = new Vec3(0, 1, 0);
            pos[2] = new Vec3(0, 1, 1);
            pos[3] = new Vec3(0, 0, -1);
            pos[4] = new Vec3(0, 0, 1);
            pos[5] = new Vec3(0, -1, -1);
            pos[6] = new Vec3(0, -1, 0);
            pos[7] = new Vec3(0, -1, 1);
        }
        else if (Math.abs(angle.f_82480_) > 0) { // Top or bottom
            pos[0] = new Vec3(1, 0, -1);
            pos[1] = new Vec3(1, 0, 0);
            pos[2] = new Vec3(1, 0, 1);
            pos[3] = new Vec3(0, 0, -1);
            pos[4] = new Vec3(0, 0, 1);
            pos[5] = new Vec3(-1, 0, -1);
            pos[6] = new Vec3(-1, 0, 0);
            pos[7] = new Vec3(-1, 0, 1);
        }

        return pos;
    }
}
