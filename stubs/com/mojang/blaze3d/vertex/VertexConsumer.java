// Stand-in for Blaze3D's VertexConsumer: a buffer that vertices are written into.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
