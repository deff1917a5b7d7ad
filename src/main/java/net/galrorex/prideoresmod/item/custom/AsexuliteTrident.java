package net.galrorex.prideoresmod.item.custom;

import net.galrorex.prideoresmod.projectiles.custom.ThrownAsexuliteTrident;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.level.Level;

/**
 * Trident that throws a ThrownAsexuliteTrident once it has been charged for at least 10 ticks.
 */
public class AsexuliteTrident extends TridentItem {
    public AsexuliteTrident(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        // Throws only for a player who has held it 10 ticks or more (m_8105_ minus timeLeft), and
        // only where level.m_5776_() is false.
        if (entity instanceof Player player && this.m_8105_(stack) - timeLeft >= 10 && !level.m_5776_()) {
            // Damaged before the copy is taken, so the thrown trident carries the wear.
            stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
            // The entity keeps its own copy of stack, so later changes to the held stack do not
            // reach it.
            ThrownAsexuliteTrident trident = new ThrownAsexuliteTrident(level, player, stack);
            trident.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 2.5F, 1.0F);
            level.m_7967_(trident);
            player.m_150109_().m_36057_(stack);
        }
    }
}
