/*
 * When an animation ends, refreshes the delegate's icon state and then starts its fade-in
 * animator, chaining the two.
 */
package app.ui.textinput;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DropdownAnimationEndListener extends AnimatorListenerAdapter {
    public final BrandsContinuation2 delegate;

    public DropdownAnimationEndListener(BrandsContinuation2 brandsContinuation2) {
        this.delegate = brandsContinuation2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BrandsContinuation2 brandsContinuation2 = this.delegate;
        brandsContinuation2.refreshIconState();
        brandsContinuation2.fadeInAnimator.start();
    }
}
