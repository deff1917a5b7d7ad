// Stand-in for Minecraft's MultiBufferSource: the source of vertex buffers during rendering.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
