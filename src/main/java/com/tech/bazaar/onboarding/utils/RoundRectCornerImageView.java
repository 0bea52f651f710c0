/*
 * On each draw, clips the canvas to a rounded rectangle over the view's full size, then lets the
 * image view draw inside that clip. The path and rectangle are reused across draws.
 */
package com.tech.bazaar.onboarding.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view drawn inside a rectangle with rounded corners (8dp radius).
 */
public class RoundRectCornerImageView extends AppCompatImageView {
    private static final float RADIUS_DP = 8f;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundRectCornerImageView(@NonNull Context context) {
        super(context);
    }

    public RoundRectCornerImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundRectCornerImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Converts dp to pixels: at density 2.0 the radius is 16 px.
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        bounds.set(0, 0, getWidth(), getHeight());
        // Without the reset, every draw would append another rectangle to the path.
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // The clip must come before super.onDraw, or the image would draw unclipped.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
