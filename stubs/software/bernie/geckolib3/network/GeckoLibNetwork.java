// Stand-in for GeckoLib's network setup: only remembers that it was initialised.
package software.bernie.geckolib3.network;

public final class GeckoLibNetwork {
    private static volatile boolean initialized;

    private GeckoLibNetwork() {
    }

    public static void initialize() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void reset() {
        initialized = false;
    }
}
