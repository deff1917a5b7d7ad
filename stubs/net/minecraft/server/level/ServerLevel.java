// Stand-in for Minecraft's server level; the particles it sends are kept.
package net.minecraft.server.level;

import java.util.HashMap;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(RecipeManager recipes) { super(false, new HashMap<>(), new HashMap<>(), recipes); }

    public <T extends ParticleOptions> boolean m_8624_(ServerPlayer player, T options, boolean longDistance, double x, double y, double z,
                                                      int count, double dx, double dy, double dz, double speed) {
        // Kept rather than sent; spread, speed and distance are ignored and the result is always
        // true.
        particles.add(new Particle(options, x, y, z, count));
        return true;
    }
}
