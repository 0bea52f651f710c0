/*
 * Receives a scale value and an offset and builds a new PinchToZoomSettle from them, the captured
 * animatables and the scale limits. That object is handed with thisPinchToZoom to C4.a_2.e, and
 * the handler returns Unit straight away without animating anything itself.
 */
package app.ui2;

public final class AnimatedValueHandler implements pp.q_2 {
    public final float maxScale;
    public final float minScale;
    public final V.d_2 offsetAnimatable;
    public final V.d_2 scaleAnimatable;
    public final Pq.c_2 thisPinchToZoom;

    public AnimatedValueHandler(Pq.c_2 thisPinchToZoom, V.d_2 scaleAnimatable, float maxScale, float minScale, V.d_2 offsetAnimatable) {
        this.thisPinchToZoom = thisPinchToZoom;
        this.scaleAnimatable = scaleAnimatable;
        this.maxScale = maxScale;
        this.minScale = minScale;
        this.offsetAnimatable = offsetAnimatable;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        // p1 is cast to Float and unboxed here, so a null or non-Float argument fails before
        // anything is started.
        Float f = (Float) p1;
        L0.c_2 offset = (L0.c_2) p2;
        C4.a_2.e(this.thisPinchToZoom, null, null, new PinchToZoomSettle(this.scaleAnimatable, f.floatValue(), this.maxScale, this.minScale, this.offsetAnimatable, offset, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
