/*
 * MachineAnvilScreen is the client screen for MachineAnvilMenu. m_7286_ first works out a centred
 * origin from f_96543_/f_96544_ and f_97726_/f_97727_, then passes the bound texture and that
 * origin to m_93228_. renderProgressArrow adds an arrow segment whose width comes from the menu.
 * m_6305_ wraps the superclass pass between m_7333_ and m_7025_.
 */
package net.galrorex.prideoresmod.client.Screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.galrorex.prideoresmod.screen.MachineAnvilMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class MachineAnvilScreen extends AbstractContainerScreen<MachineAnvilMenu> {
    /**
     * The same texture path is used by MachineAnvilRecipeCategory, so a change to the texture
     * layout affects both.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("prideoresmod", "textures/gui/machine_anvil_crafting_area_gui.png");

    public MachineAnvilScreen (MachineAnvilMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
    }

    @Override
    protected void m_7286_(PoseStack pPoseStack, float pPartialTick, int pMouseX, int pMouseY) {
        // The shader, colour and texture are set before any m_93228_ call, so both calls below
        // draw from TEXTURE.
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, TEXTURE);
        // With f_96543_ = 320 and f_97726_ = 176, x = (320 - 176) / 2 = 72, and every offset below
        // is added to this origin.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        this.m_93228_(pPoseStack, x, y, 0, 0, this.f_97726_, this.f_97727_);
        renderProgressArrow(pPoseStack, x, y);
    }

    private void renderProgressArrow(PoseStack pPoseStack, int x, int y) {
        // Nothing is drawn unless the menu reports isCrafting, so the arrow area is left as the
        // background texture shows it.
        if(this.f_97732_.isCrafting()) {
            // The arrow is copied from texture column 176, row 0, at a fixed height of 14; only
            // its width changes, so getScaledProgress must be in texture pixels.
            this.m_93228_(pPoseStack, x + 86, y + 35, 176, 0, this.f_97732_.getScaledProgress(), 14);
        }

    }

    @Override
    public void m_6305_(PoseStack pPoseStack, int mouseX, int mouseY, float delta) {
        // The three calls run in a fixed order: m_7333_ before the superclass pass, then m_7025_
        // after it.
        this.m_7333_(pPoseStack);
        super.m_6305_(pPoseStack, mouseX, mouseY, delta);
        this.m_7025_(pPoseStack, mouseX, mouseY);
    }
}
