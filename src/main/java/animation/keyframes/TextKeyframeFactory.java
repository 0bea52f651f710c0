/*
 * Turns the keyframe data held by TrackInfo into a TextData animation. The stored data is cast to
 * a List when createAnimation runs.
 */
package animation.keyframes;

import java.util.List;

import track.TrackInfo;

public final class TextKeyframeFactory extends TrackInfo {
    @Override // track.TrackInfo
    public final keyframe.ValueAnimation<model.TextData, model.TextData> createAnimation() {
        return new keyframe.TextAnimation((List) this.data);
    }

    public TextKeyframeFactory(Object obj, int i7) {
        super(obj, i7);
    }
}
