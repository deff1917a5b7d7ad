// Stand-in for Minecraft's registry key: the id of a registry.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
    public static <T> ResourceKey<T> registry(String path) { return new ResourceKey<>(new ResourceLocation(path)); }
}
