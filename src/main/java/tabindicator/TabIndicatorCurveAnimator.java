/*
 * Moves a tab indicator drawable from one tab view's bounds to another's, easing the left and
 * right edges on different curves and keeping its top and bottom.
 */
package tabindicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import animation.MotionUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.a_2;

public final class TabIndicatorCurveAnimator extends a_2 {
    @Override
    public final void b(TabLayout tabLayout, View view, View view2, float offset, Drawable drawable) {
        float leftFraction;
        float rightFraction;
        RectF startBounds = a_2.a(tabLayout, view);
        RectF endBounds = a_2.a(tabLayout, view2);
        // The leading edge moves along a sine curve, the trailing edge along a cosine curve.
        if (startBounds.left < endBounds.left) {
            // At offset 0.5 the angle is π/4, giving sin ≈ 0.707 and 1 − cos ≈ 0.293, so when
            // moving right the right edge leads and the indicator stretches; both fractions are 0
            // at offset 0 and 1 at offset 1.
            double d3 = (offset * 3.141592653589793d) / 2.0d;
            leftFraction = (float) (1.0d - Math.cos(d3));
            rightFraction = (float) Math.sin(d3);
        } else {
            double d4 = (offset * 3.141592653589793d) / 2.0d;
            leftFraction = (float) Math.sin(d4);
            rightFraction = (float) (1.0d - Math.cos(d4));
        }
        drawable.setBounds(MotionUtils.interpolateInt((int) startBounds.left, leftFraction, (int) endBounds.left), drawable.getBounds().top, MotionUtils.interpolateInt((int) startBounds.right, rightFraction, (int) endBounds.right), drawable.getBounds().bottom);
    }
}
