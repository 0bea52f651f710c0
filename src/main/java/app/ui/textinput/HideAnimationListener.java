/*
 * Calls endLayout.h(false) when the hide animator ends, pairing with ShowAnimationListener, which
 * calls h(true) when the show set starts.
 */
package app.ui.textinput;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HideAnimationListener extends AnimatorListenerAdapter {
    public final CardFormController controller;

    public HideAnimationListener(CardFormController cardFormController) {
        this.controller = cardFormController;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.controller.endLayout.h(false);
    }
}
