/*
 * Groups four keyframe tracks, two integer and two float, in one immutable holder. The constructor
 * stores each reference exactly as given and accepts null for any of them.
 */
package animation.keyframes;

public final class KeyframeTrackSet {
    public final IntegerKeyframeFactory xTrack;
    public final IntegerKeyframeFactory yTrack;
    public final FloatKeyframeFactory xValues;
    public final FloatKeyframeFactory yValues;

    public KeyframeTrackSet(IntegerKeyframeFactory xTrack, IntegerKeyframeFactory yTrack, FloatKeyframeFactory xValues, FloatKeyframeFactory yValues) {
        this.xTrack = xTrack;
        this.yTrack = yTrack;
        this.xValues = xValues;
        this.yValues = yValues;
    }
}
