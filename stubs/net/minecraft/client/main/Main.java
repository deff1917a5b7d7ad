// Stand-in for the game's start.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    public static void main(String[] args) {
        // Arguments are ignored and no game loop runs.
        Minecraft.m_91087_().startWorld();
        ForgeRegistries.ALL.forEach(registry -> {
            var ids = registry.getKeys().stream().filter(id -> id.m_135827_().equals("prideoresmod")).toList();
            System.out.println(registry.getRegistryKey().location().m_135815_() + " (" + ids.size() + "): " + ids);
        });
    }
}
