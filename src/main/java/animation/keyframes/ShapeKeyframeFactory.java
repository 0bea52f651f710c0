/*
 * Turns the keyframe data held by TrackInfo into a raw-typed shape animation. The data is cast to
 * a List on each createAnimation call.
 */
package animation.keyframes;

import java.util.List;

import track.TrackInfo;

public final class ShapeKeyframeFactory extends TrackInfo {
    @Override // track.TrackInfo
    public final keyframe.ValueAnimation createAnimation() {
        return new keyframe.ShapeAnimation((List) this.data);
    }

    public ShapeKeyframeFactory(Object obj, int i7) {
        super(obj, i7);
    }
}
