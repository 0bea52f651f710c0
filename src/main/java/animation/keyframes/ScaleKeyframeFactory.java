/*
 * Turns the keyframe data held by TrackInfo into a ScaleValue animation. The stored data is cast
 * to a List when createAnimation runs.
 */
package animation.keyframes;

import java.util.List;

import track.TrackInfo;

public final class ScaleKeyframeFactory extends TrackInfo {
    @Override // track.TrackInfo
    public final keyframe.ValueAnimation<value.ScaleValue, value.ScaleValue> createAnimation() {
        return new keyframe.ScaleAnimation((List) this.data);
    }

    public ScaleKeyframeFactory(Object obj, int i7) {
        super(obj, i7);
    }
}
