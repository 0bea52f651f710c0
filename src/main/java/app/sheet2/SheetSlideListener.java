/*
 * Passes each animation frame's value to the drawable in the behavior's i field, and does nothing
 * when that field is null.
 */
package app.sheet2;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import qb.f_2;

public final class SheetSlideListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetSlideListener(BottomSheetBehavior behavior) {
         this.behavior = behavior;
    }

    @Override public void onAnimationUpdate(ValueAnimator animation) {
        // The cast assumes the animator produces Float values; any other type throws
        // ClassCastException.
        final float value = (float)animation.getAnimatedValue();
        f_2 drawable = this.behavior.i;
        if (drawable != null) {
            drawable.n(value);
        }
    }
}
