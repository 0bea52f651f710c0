/*
 * Shape drawable that can leave a rectangle undrawn. ClipOutState carries the clip bounds,
 * newDrawable creates the drawing subclass, and that subclass clips the bounds out of the canvas
 * before the base drawing runs.
 */
package app.ui.textinput;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

import app.dispatch2.DefaultGatewayService;

public class ClipOutDrawable extends qb.f_2 {
    public static final int NO_FLAGS;
    /**
     * Assigned only by mutate and newDrawable. setClipBounds and drawing read it, so it must be
     * set before either of them.
     */
    public ClipOutState state;

    static {
        NO_FLAGS = 0;
    }

    public ClipOutDrawable(qb.f_2.b_2 shapeState) {
        super(shapeState);
    }

    @Override
    public final Drawable mutate() {
        // The copy shares the old state's RectF, so later setClipBounds calls change the bounds
        // seen by both.
        this.state = new ClipOutState(this.state);
        return this;
    }

    public final void setClipBounds(float left, float top, float right, float bottom) {
        ClipOutState clipOutState = this.state;
        RectF rectF = clipOutState.clipBounds;
        // Invalidates only on a real change: calling setClipBounds(0, 0, 10, 10) twice redraws
        // once.
        if (left != rectF.left || top != rectF.top || right != rectF.right || bottom != rectF.bottom) {
            rectF.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    public static final class ClipOutState extends qb.f_2.b_2 {
        public final RectF clipBounds;

        public ClipOutState(qb.i_2 shapeModel, RectF rectF) {
            super(shapeModel);
            this.clipBounds = rectF;
        }

        @Override
        public final Drawable newDrawable() {
            ClipOutDrawableCompat clipOutDrawable = new ClipOutDrawableCompat(this);
            clipOutDrawable.state = this;
            clipOutDrawable.invalidateSelf();
            return clipOutDrawable;
        }

        public ClipOutState(ClipOutState other) {
            super(other);
            this.clipBounds = other.clipBounds;
        }
    }

    public static final class ClipOutDrawableCompat extends ClipOutDrawable {
        public ClipOutDrawableCompat(qb.f_2.b_2 shapeState) {
            super(shapeState);
        }

        @Override
        public final void f(Canvas canvas) {
            RectF rectF = this.state.clipBounds;
            // An empty rect, for example one whose right equals its left, means no clipping and a
            // plain draw.
            if (rectF.isEmpty()) {
                super.f(canvas);
                return;
            }
            // save and restore limit the clip to this draw, so later drawing on the canvas is
            // unaffected.
            canvas.save();
            if (Build.VERSION.SDK_INT >= 26) {
                DefaultGatewayService.clipOutRect(canvas, this.state.clipBounds);
            } else {
                canvas.clipRect(this.state.clipBounds, Region.Op.DIFFERENCE);
            }
            super.f(canvas);
            canvas.restore();
        }
    }
}
