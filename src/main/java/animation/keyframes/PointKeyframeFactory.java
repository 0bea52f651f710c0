/*
 * Turns the keyframe data held by TrackInfo into a PointF animation. createAnimation casts the
 * stored data to a List, so it must hold point keyframes.
 */
package animation.keyframes;

import android.graphics.PointF;

import java.util.List;

import track.TrackInfo;

public final class PointKeyframeFactory extends TrackInfo {
    @Override // track.TrackInfo
    public final keyframe.ValueAnimation<PointF, PointF> createAnimation() {
        return new keyframe.PointAnimation((List) this.data);
    }

    public PointKeyframeFactory(Object obj, int i7) {
        super(obj, i7);
    }
}
