// Stand-in for Minecraft's screen: sized to the window, it keeps each blit it draws.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class Screen {
    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {}

    public final List<Blit> blits = new ArrayList<>();
    protected final Component title;
    protected int f_96543_, f_96544_;

    protected Screen(Component title) { this.title = title; }

    public void init(int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() {
    }

    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
    }

    public void m_7333_(PoseStack poseStack) {
    }

    public void m_93228_(PoseStack poseStack, int x, int y, int u, int v, int width, int height) {
        ResourceLocation texture = RenderSystem.shaderTexture();
        String path = "assets/" + texture.m_135827_() + "/" + texture.m_135815_();
        // A texture absent from the classpath throws here, unlike Minecraft, which draws its
        // missing-texture pattern; the blit is only recorded, not drawn.
        if (Screen.class.getClassLoader().getResource(path) == null) throw new IllegalStateException("Missing texture " + texture);
        blits.add(new Blit(texture, x, y, u, v, width, height));
    }
}
