/*
 * Frame listener for a ValueAnimator that sends each animated float to one of two targets, chosen
 * by type.
 */
package app.card;

import android.animation.ValueAnimator;

import app.ui.textinput.e_2;
import app.ui.textinput.m_2;

public final class CardAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public CardAnimatorListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Type 0 expects a CardViewHelper and any other type expects an e_2, so a mismatched
        // target throws ClassCastException. Both branches read the animated value as a Float.
        switch (this.type) {
            case 0:
                CardViewHelper cardViewHelper = (CardViewHelper) this.target;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Scales the 0 to 1 fraction to the 0 to 255 alpha range and truncates it, so 0.5
                // gives 127. The fraction is also stored as checkedProgress, which keeps progress
                // and alpha in step.
                cardViewHelper.checkedIconDrawable.setAlpha((int) (255.0f * floatValue));
                cardViewHelper.checkedProgress = floatValue;
                return;
            default:
                m_2 checkedAnimatorTarget = (e_2) this.target;
                float f = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                checkedAnimatorTarget.d.setAlpha(f);
                return;
        }
    }
}
