// Stand-in for Minecraft's key mapping.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyMapping {
    private static final List<KeyMapping> REGISTERED = new ArrayList<>();
    private final int keyCode;
    private boolean down;
    private int clickCount;

    /**
     * Only the key code is kept; the name, conflict context, input type and category are ignored.
     */
    public KeyMapping(String name, KeyConflictContext context, InputConstants.Type type, int keyCode, String category) { this.keyCode = keyCode; }

    public static void register(KeyMapping mapping) {
        if (!REGISTERED.contains(mapping)) REGISTERED.add(mapping);
    }

    public static void set(int keyCode, boolean down) {
        for (KeyMapping mapping : REGISTERED) {
            if (mapping.keyCode != keyCode) continue;
            mapping.down = down;
            if (down) mapping.clickCount++;
        }
    }

    public boolean m_90857_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    public boolean m_90859_() { return down; }
}
