// Stand-in for Minecraft's height anchor: absolute, or above the world's bottom.
package net.minecraft.world.level.levelgen;

public record VerticalAnchor(int offset, boolean aboveBottom) {
    public static VerticalAnchor m_158922_(int y) { return new VerticalAnchor(y, false); }
    public static VerticalAnchor m_158930_(int offset) { return new VerticalAnchor(offset, true); }
}
