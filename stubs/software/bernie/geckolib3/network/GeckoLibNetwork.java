// Stand-in for GeckoLib's network setup: only remembers that it was initialised.
package software.bernie.geckolib3.network;

public class GeckoLibNetwork {
    public static boolean initialized;

    public static void initialize() { initialized = true; }
}
