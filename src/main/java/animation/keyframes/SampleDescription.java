/*
 * Turns the keyframe data held by TrackInfo into an integer-list animation. The data is cast to a
 * List on each createAnimation call.
 */
package animation.keyframes;

import java.util.List;

import track.TrackInfo;

public final class SampleDescription extends TrackInfo {
    @Override // track.TrackInfo
    public final keyframe.ValueAnimation<Integer, Integer> createAnimation() {
        return new keyframe.IntegerListAnimation((List) this.data);
    }

    public SampleDescription(Object obj, int i7) {
        super(obj, i7);
    }
}
