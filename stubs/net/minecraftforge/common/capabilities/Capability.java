// Stand-in for Forge's capability: one per type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
