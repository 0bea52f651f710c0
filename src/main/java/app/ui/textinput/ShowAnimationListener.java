/*
 * Calls endLayout.h(true) as the show animator set starts, mirroring HideAnimationListener's
 * h(false) when hiding ends.
 */
package app.ui.textinput;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ShowAnimationListener extends AnimatorListenerAdapter {
    public final CardFormController controller;

    public ShowAnimationListener(CardFormController cardFormController) {
        this.controller = cardFormController;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.controller.endLayout.h(true);
    }
}
