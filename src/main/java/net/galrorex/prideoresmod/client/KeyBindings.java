/*
 * Holds the single key mapping for the dash, which ClientModEvents registers and then polls on key
 * input.
 */
package net.galrorex.prideoresmod.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;
import org.lwjgl.glfw.GLFW;

public class KeyBindings {

    public static final String KEY_CATEGORY_TUTORIAL = "key.category.prideoresmod.tutorial";
    public static final String KEY_DOUBLE_JUMP = "key.prideoresmod.double_jump";

    /**
     * Defaults to R, is active only in game, and appears under the vanilla movement category; its
     * label comes from the translation key KEY_DOUBLE_JUMP.
     */
    public static final KeyMapping JUMPING_KEY = new KeyMapping(KEY_DOUBLE_JUMP, KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_R, "key.categories.movement");

}
