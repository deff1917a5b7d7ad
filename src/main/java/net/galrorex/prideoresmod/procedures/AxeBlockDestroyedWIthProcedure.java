/*
 * Mines a connected cluster outward from a broken block. Starting at (x, y, z), a depth-first
 * search visits nearby positions whose state has BlockTags.f_13106_, passes each to mineBlock, and
 * then recurses from it. A single visited set is seeded with the start and shared by every
 * recursion frame, so it both stops revisits and caps the cluster size.
 */
package net.galrorex.prideoresmod.procedures;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class AxeBlockDestroyedWIthProcedure {

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Consumer<BlockPos> mineBlock) {
        Set<Vec3i> visited  = new HashSet<>();
        visited.add(new Vec3i(x, y, z));

        executeAux(visited, new Vec3i(x, y, z), world, mineBlock);
    }

    /**
     * The start counts toward the 64, so at most 63 positions reach mineBlock. Positions without
     * the tag are never added to visited, so they are rechecked from each neighbour.
     */
    private static void executeAux(Set<Vec3i> visited, Vec3i current, LevelAccessor world, Consumer<BlockPos> mineBlock) {
        for (Vec3i adjacent : getAdjacentPos(current)) {
            // The cap is checked before each position, so no frame mines past 64.
            if(visited.size() >= 64) return;
            if(visited.contains(adjacent)) continue;
            BlockState blockState = world.m_8055_(new BlockPos(adjacent));
            if (!blockState.m_204336_(BlockTags.f_13106_)) continue;

            mineBlock.accept(new BlockPos(adjacent));
            visited.add(adjacent);
            executeAux(visited, adjacent, world, mineBlock);
        }
    }

    private static List<Vec3i> getAdjacentPos(Vec3i pos) {
        List<Vec3i> poses = new ArrayList<>();

        for (int i = 0; i < 18; i++) {
            // Offsets cover x and z from -1 to 1 and y of 0 or 1, never below. For example, i = 13
            // gives (0, 1, 0), and i = 4 gives pos itself, which visited skips.
            poses.add(new Vec3i(pos.m_123341_() + i%3 - 1, pos.m_123342_() + i/9, pos.m_123343_() + i/3 % 3 - 1));
        }

        return poses;
    }
}
