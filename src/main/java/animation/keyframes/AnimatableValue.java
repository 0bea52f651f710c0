/*
 * Describes an animatable value through its keyframes, a static flag and an animation factory.
 */
package animation.keyframes;

import java.util.List;

public interface AnimatableValue<K, A> {
    keyframe.ValueAnimation<K, A> createAnimation();

    List<value.Keyframe<K>> getKeyframes();

    boolean isStatic();
}
