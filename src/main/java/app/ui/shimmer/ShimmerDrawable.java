/*
 * Draws an animated gradient band across its bounds, driven by the settings in the shimmer object
 * and by a ValueAnimator. On a bounds change it records the size, builds a linear or radial shader
 * and starts the animator when allowed. Each animator update invalidates the drawable, and each
 * draw rotates and shifts the shader by the animated fraction. While shimmer is null, no shader is
 * built and nothing is drawn.
 */
package app.ui.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import drawing.Interpolation;

/**
 * The {@link Drawable} that draws the moving shimmer gradient.
 */
public final class ShimmerDrawable extends Drawable {

    public ValueAnimator animator;
    public com.facebook.shimmer.a_2 shimmer;

    /**
     * Calling invalidateSelf on each animator update makes draw run again with the new animated
     * fraction.
     */
    public final ValueAnimator.AnimatorUpdateListener invalidateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            ShimmerDrawable.this.invalidateSelf();
        }
    };

    public final Paint paint = new Paint();
    public final Rect bounds = new Rect();
    public final Matrix matrix = new Matrix();

    public ShimmerDrawable() {
        paint.setAntiAlias(true);
    }

    /**
     * Starts the animator if it is not running yet, the shimmer auto-starts and a callback is attached.
     */
    public final void startAnimation() {
        if (animator == null) {
            return;
        }

        final boolean started = animator.isStarted();
        // All three conditions must hold: shimmer is set, its o field is true and a callback is
        // attached. An unattached drawable therefore never starts animating.
        final boolean shouldStartAnimation = shimmer != null && shimmer.o && getCallback() != null;

        if (!started && shouldStartAnimation) {
            animator.start();
        }
    }

    public final void updateShader() {
        final Rect bounds = getBounds();
        final int boundsWidth = bounds.width();
        final int boundsHeight = bounds.height();
        // A zero width or height returns early and leaves the previous shader, possibly null, in
        // place.
        if (boundsWidth == 0 || boundsHeight == 0) {
            return;
        }
        final com.facebook.shimmer.a_2 currentShimmer = shimmer;
        if (currentShimmer == null) {
            return;
        }
        // A positive g or h is used as the gradient width or height directly. Otherwise i and j
        // scale the bounds, so i of 0.5 on 200 pixels wide gives 100.
        final int width = currentShimmer.g > 0 ? currentShimmer.g : Math.round(currentShimmer.i * boundsWidth);
        final int height = currentShimmer.h > 0 ? currentShimmer.h : Math.round(currentShimmer.j * boundsHeight);

        Shader shader;
        if (currentShimmer.f != 1) {
            // Directions 1 and 3 run vertically, the others horizontally.
            boolean horizontal = currentShimmer.c != 1 && currentShimmer.c != 3;
            int endX = horizontal ? width : 0;
            int endY = horizontal ? 0 : height;

            shader = new LinearGradient(0, 0, endX, endY, currentShimmer.b, currentShimmer.a, Shader.TileMode.CLAMP);
        } else {
            // The radius is the larger side divided by root two, so a 100 by 60 band gives about
            // 70.7.
            float radius = (float) (Math.max(width, height) / Math.sqrt(2));
            shader = new RadialGradient(width / (float) 2, height / (float) 2, radius, currentShimmer.b, currentShimmer.a, Shader.TileMode.CLAMP);
        }
        paint.setShader(shader);
    }

    @Override
    public final void draw(Canvas canvas) {
        if (shimmer == null || paint.getShader() == null) { return; }

        // The tilt widens the travel distance. With a tangent of 0.5 on a 200 wide, 100 high rect,
        // the band travels 200 vertically and 250 horizontally, letting the tilted band clear the
        // edges.
        final float tiltTan = (float) Math.tan(Math.toRadians(shimmer.m));

        final Rect rect = bounds;
        final float translateHeight = rect.height() + tiltTan * rect.width();
        final float translateWidth = rect.width() + tiltTan * rect.height();

        final float dx;
        final float dy;

        final float animatedFraction = animator == null ? 0f : animator.getAnimatedFraction();
        // Case 1 passes translateHeight then its negative, and case 3 the reverse. Case 2 passes
        // negative then positive translateWidth, and any other direction passes positive then
        // negative.
        switch (shimmer.c) {
            case 1:
                dx = 0;
                dy = Interpolation.offset(translateHeight, -translateHeight, animatedFraction, -translateHeight);
                break;
            case 2:
                dx = Interpolation.offset(-translateWidth, translateWidth, animatedFraction, translateWidth);
                dy = 0;
                break;
            case 3:
                dx = 0;
                dy = Interpolation.offset(-translateHeight, translateHeight, animatedFraction, translateHeight);
                break;
            default:
                dx = Interpolation.offset(translateWidth, -translateWidth, animatedFraction, -translateWidth);
                dy = 0;
                break;
        }

        final Matrix matrix = this.matrix;
        matrix.reset();
        // Rotation about the rect centre is set first and the translation is applied after it, so
        // the shift runs along screen axes rather than the rotated ones.
        matrix.setRotate(shimmer.m, rect.width() / 2f, rect.height() / 2f);
        matrix.postTranslate(dx, dy);

        paint.getShader().setLocalMatrix(matrix);

        canvas.drawRect(rect, paint);
    }

    @Override
    public final void setAlpha(int alpha) {
        // Do nothing.
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // Unsupported.
    }

    @Override
    public final int getOpacity() {
        final com.facebook.shimmer.a_2 currentShimmer = shimmer;
        // Reports translucent when n or p is true, and opaque otherwise, including when shimmer is
        // null.
        return currentShimmer != null && (currentShimmer.n || currentShimmer.p)
                ? PixelFormat.TRANSLUCENT : PixelFormat.OPAQUE;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        final int w = bounds.width();
        final int h = bounds.height();
        // Only the size is kept, with the origin reset to 0,0, so draw fills from the top-left.
        // The shader is rebuilt before the animator start check.
        this.bounds.set(0, 0, w, h);
        updateShader();
        startAnimation();
    }
}
