/*
 * Turns the keyframe data held by TrackInfo into a float animation. The data is cast to a List on
 * each createAnimation call, so a value that is not a list fails there rather than when the object
 * is built.
 */
package animation.keyframes;

import java.util.List;

import track.TrackInfo;

public final class FloatKeyframeFactory extends TrackInfo {
    @Override // track.TrackInfo
    public final keyframe.ValueAnimation<Float, Float> createAnimation() {
        return new keyframe.FloatAnimation((List) this.data);
    }

    // Always throws a NullPointerException.
    public FloatKeyframeFactory() {
        super((int) 0);
        throw null;
    }

    public FloatKeyframeFactory(Object obj, int i7) {
        super(obj, i7);
    }
}
