/*
 * Starts a world, then walks by reflection the declared fields of each class
 * ModLoader.modClasses() returns. It asserts that each static RegistryObject field is present,
 * with the failure message naming its id, and counts them against a fixed 47, which must change
 * with each registration added or removed.
 */
package net.galrorex.prideoresmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class ModLoadingTest {
    @Test
    void loadingTheModFillsEveryRegistryObject() throws IllegalAccessException {
        Minecraft.m_91087_().startWorld();
        int found = 0;
        for (Class<?> type : ModLoader.modClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // The type must equal RegistryObject exactly, so fields declared as a subtype are
                // neither checked nor counted.
                if (field.getType() != RegistryObject.class || !Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                RegistryObject<?> object = (RegistryObject<?>) field.get(null);
                assertTrue(object.isPresent(), object.getId() + " is empty");
                found++;
            }
        }
        assertEquals(47, found);
    }
}
