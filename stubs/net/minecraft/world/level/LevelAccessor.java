// Stand-in for Minecraft's level access: read and break blocks.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
    BlockState m_8055_(BlockPos pos);

    boolean m_46961_(BlockPos pos, boolean drop);
}
