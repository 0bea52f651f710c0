/*
 * Fades a tab indicator drawable out at the first view's bounds and back in at the second view's
 * bounds as the offset runs from 0 to 1.
 */
package tabindicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import animation.MotionUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.a_2;

public final class TabIndicatorFadeAnimator extends a_2 {
    @Override
    public final void b(TabLayout tabLayout, View view, View view2, float offset, Drawable drawable) {
        float alphaFraction;
        // The bounds switch from the first view to the second at offset 0.5, where both alpha
        // ramps are at zero.
        RectF bounds = a_2.a(tabLayout, offset < 0.5f ? view : view2);
        // Fades out over the first half of the offset and back in over the second half.
        if (offset < 0.5f) {
            alphaFraction = MotionUtils.interpolate(1.0f, 0.0f, 0.0f, 0.5f, offset);
        } else {
            alphaFraction = MotionUtils.interpolate(0.0f, 1.0f, 0.5f, 1.0f, offset);
        }
        drawable.setBounds((int) bounds.left, drawable.getBounds().top, (int) bounds.right, drawable.getBounds().bottom);
        drawable.setAlpha((int) (alphaFraction * 255.0f));
    }
}
