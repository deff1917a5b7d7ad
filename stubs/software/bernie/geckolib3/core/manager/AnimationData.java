// Stand-in for GeckoLib's AnimationData: the holder that animation controllers are registered into.
package software.bernie.geckolib3.core.manager;

public class AnimationData {
}
