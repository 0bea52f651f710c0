/*
 * Applies each animated float to both the X and Y scale of the controller's end icon; for example,
 * 0.9 sizes it to 90 percent on both axes.
 */
package app.ui.textinput;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CardFormController controller;

    public ScaleAnimatorUpdateListener(CardFormController cardFormController) {
        this.controller = cardFormController;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CardFormController cardFormController = this.controller;
        // getClass() throws NullPointerException at this point if controller is null.
        cardFormController.getClass();
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        View view = cardFormController.endIconView;
        view.setScaleX(floatValue);
        view.setScaleY(floatValue);
    }
}
