// Stand-in for Blaze3D's PoseStack: the stack of transforms used while rendering.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
