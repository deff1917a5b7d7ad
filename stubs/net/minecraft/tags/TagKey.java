// Stand-in for Minecraft's tag key.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/**
 * Keyed by id alone, so same-named tags of different registries share members, unlike Minecraft.
 */
public record TagKey<T>(ResourceLocation location) {
    private static final Map<ResourceLocation, Set<ResourceLocation>> MEMBERS = new HashMap<>();

    public boolean contains(ResourceLocation id) { return MEMBERS.getOrDefault(location, Set.of()).contains(id); }

    public static void add(ResourceLocation tag, ResourceLocation id) { MEMBERS.computeIfAbsent(tag, t -> new HashSet<>()).add(id); }
}
