// Stand-in for Mojang's float vector, used for dust colours.
package com.mojang.math;

public record Vector3f(float x, float y, float z) {
}
