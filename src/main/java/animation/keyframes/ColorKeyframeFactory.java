/*
 * Turns the keyframe data held by TrackInfo into a color animation. createAnimation casts that
 * data to a raw List, so any other type throws ClassCastException.
 */
package animation.keyframes;

import keyframe.ColorAnimation;

import java.util.List;

import track.TrackInfo;

public final class ColorKeyframeFactory extends TrackInfo {
    @Override // track.TrackInfo
    public final keyframe.ValueAnimation createAnimation() {
        return new ColorAnimation((List) this.data);
    }

    public ColorKeyframeFactory(Object obj, int i7) {
        super(obj, i7);
    }
}
