// Stand-in for Forge's capability token: an anonymous subclass names the type.
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {
}
