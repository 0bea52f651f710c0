/*
 * Update listener that copies each animated float onto the alpha of the delegate's end icon view.
 */
package app.ui.textinput;

import android.animation.ValueAnimator;

public final class DropdownAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final BrandsContinuation2 delegate;

    public DropdownAlphaListener(BrandsContinuation2 brandsContinuation2) {
        this.delegate = brandsContinuation2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Assumes a Float-valued animator; any other value type throws ClassCastException.
        this.delegate.endIconView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
