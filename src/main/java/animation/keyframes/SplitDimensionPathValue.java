/*
 * Builds a point animation from two independent float tracks, one per axis, instead of from a list
 * of point keyframes. The value counts as static only when both tracks are static. Each
 * createAnimation call builds fresh animations from both tracks and combines them.
 */
package animation.keyframes;

import android.graphics.PointF;

import keyframe.SplitPointAnimation;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
    public final FloatKeyframeFactory xPath;
    public final FloatKeyframeFactory yPath;

    public SplitDimensionPathValue(FloatKeyframeFactory xPath, FloatKeyframeFactory yPath) {
        this.xPath = xPath;
        this.yPath = yPath;
    }

    @Override
    public final List<value.Keyframe<PointF>> getKeyframes() {
        // The values live in two separate tracks, so there is no single list of point keyframes to
        // return, and this always throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.xPath.isStatic() && this.yPath.isStatic();
    }

    @Override
    public final keyframe.ValueAnimation<PointF, PointF> createAnimation() {
        keyframe.ValueAnimation<Float, Float> x10 = this.xPath.createAnimation();
        keyframe.ValueAnimation<Float, Float> y10 = this.yPath.createAnimation();
        // The casts rely on FloatKeyframeFactory.createAnimation returning a FloatAnimation, which
        // its shown code does.
        return new SplitPointAnimation((keyframe.FloatAnimation) x10, (keyframe.FloatAnimation) y10);
    }
}
