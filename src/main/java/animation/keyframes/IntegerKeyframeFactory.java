/*
 * Turns the keyframe data held by TrackInfo into an integer animation. The data is cast to a List
 * only when createAnimation runs.
 */
package animation.keyframes;

import java.util.List;

import track.TrackInfo;

public final class IntegerKeyframeFactory extends TrackInfo {
    @Override // track.TrackInfo
    public final keyframe.ValueAnimation<Integer, Integer> createAnimation() {
        return new keyframe.IntegerAnimation((List) this.data);
    }

    public IntegerKeyframeFactory(Object obj, int i7) {
        super(obj, i7);
    }
}
