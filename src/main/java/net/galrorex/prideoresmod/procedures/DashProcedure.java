/*
 * Turns the player's current velocity into a unit-length push: any downward part is clamped to
 * zero, the vector is normalised, and its components go to m_5997_.
 */
package net.galrorex.prideoresmod.procedures;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class DashProcedure {
    public static void execute(Player player) {
        Vec3 velocity = player.m_20184_();

        velocity = new Vec3(velocity.f_82479_, Math.max(velocity.f_82480_, 0), velocity.f_82481_);
        velocity = velocity.m_82541_();

        player.m_5997_(velocity.f_82479_, velocity.f_82480_, velocity.f_82481_);
    }

}
