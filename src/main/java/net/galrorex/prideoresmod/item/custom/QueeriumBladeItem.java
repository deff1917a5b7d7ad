/*
 * Turns a sword into a launcher. On use it plays a sound, spawns a QueeriumBladeProjectileEntity
 * aimed from the player's rotation, starts a cooldown and spends one point of durability. m_7203_
 * guards the whole sequence, and shootProjectileBlade builds and adds the entity. The parent's
 * result is returned whether or not a shot was fired.
 */
package net.galrorex.prideoresmod.item.custom;

import java.util.List;

import net.galrorex.prideoresmod.projectiles.ModEntityInit;
import net.galrorex.prideoresmod.projectiles.custom.QueeriumBladeProjectileEntity;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class QueeriumBladeItem extends SwordItem {
    /**
     * The cooldown length in ticks, applied after each shot; it is public and static, so other
     * code can read it.
     */
    public static final int COOL_DOWN_MAX = 20;

    public QueeriumBladeItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // The projectile is fired only from the main hand, on the server, and when this player's
        // cooldown for the blade has expired.
        if (!level.m_5776_() && hand == InteractionHand.MAIN_HAND && !player.m_36335_().m_41519_(this)) {
            // player.m_21011_ is called with the hand and true before the sound and the shot.
            player.m_21011_(hand, true);

            // The sound uses a null player argument, a BlockPos built from the player's
            // coordinates, the PLAYERS source, volume 1 and pitch 1.
            level.m_5594_(
                    null,
                    new BlockPos(player.m_20185_(), player.m_20186_(), player.m_20189_()),
                    SoundEvents.f_11667_,
                    SoundSource.PLAYERS,
                    1f, 1f);

            shootProjectileBlade(level, player);
            // COOL_DOWN_MAX is 20 ticks, one second; the player's cooldowns count it down.
            player.m_36335_().m_41524_(this, COOL_DOWN_MAX);
            ItemStack stack = player.m_21120_(hand);
            // Each shot costs one point of durability, and the blade breaks at its maximum.
            stack.m_41622_(1, player, p -> p.m_21190_(hand));
        }
        return super.m_7203_(level, player, hand);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> components, TooltipFlag tooltipFlag) {
        components.add(Component.m_237113_("Right click to shoot Blade Entity.").m_130940_(ChatFormatting.GRAY));
        super.m_7373_(stack, pLevel, components, tooltipFlag);
    }

    private void shootProjectileBlade(Level level, Player player) {

        // The projectile gets the player as its shooter and the player's own f_19853_ level, not
        // the level argument.
        QueeriumBladeProjectileEntity arrow = new QueeriumBladeProjectileEntity(
                ModEntityInit.QUEERIUM_BLADE_PROJECTILE.get(),
                player,
                player.f_19853_);
        // The orientation comes from the player's m_146909_ and m_146908_ values, and the
        // remaining arguments are 0.0, 3.0 and 1.0.
        arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 1.0F);
        // The entity is added to the level argument, even though it was built with the player's
        // level.
        level.m_7967_(arrow);
    }
}
