/*
 * Drives the animated end icon of a text field. setUp builds a show set, a 0.8 to 1 scale played
 * together with a 0 to 1 value, and a 1 to 0 hide animator; animateEndIcon picks between them.
 * Several listeners it creates read its editText, endIconView and endLayout, and the show-start
 * and hide-end listeners call endLayout.h with true and false. setUp must run before initialize or
 * onEndIconChanged animate, since animateEndIcon dereferences the animators.
 */
package app.ui.textinput;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import app.card.CardAnimatorListener;
import app.cardform.style.CardFocusListener;
import app.tasks.DeferredTask;

public final class CardFormController extends CheckedAnimatorTarget {
    public final ClearTextOnClickListener clearClickListener;
    public EditText editText;
    public final CardFocusListener focusChangeListener;
    /**
     * hideDuration and showDuration read the same attribute through kb.l_2.c and differ only in
     * the third argument, 150 against 100.
     */
    public final int hideDuration;
    public ValueAnimator hideAnimator;
    public final TimeInterpolator hideInterpolator;
    public final int showDuration;
    public AnimatorSet showAnimatorSet;
    public final TimeInterpolator showInterpolator;

    public CardFormController(com.google.android.material.textfield.a_2 layout) {
        super(layout);
        this.clearClickListener = new ClearTextOnClickListener(this);
        this.focusChangeListener = new CardFocusListener(this, 1);
        this.showDuration = kb.l_2.c(layout.getContext(), 2130969543, 100);
        this.hideDuration = kb.l_2.c(layout.getContext(), 2130969543, 150);
        this.showInterpolator = kb.l_2.d(layout.getContext(), 2130969552, Sa.a_2.a);
        this.hideInterpolator = kb.l_2.d(layout.getContext(), 2130969550, Sa.a_2.d);
    }

    @Override
    public final void initialize() {
        // Animates only when endLayout.p is null; onEndIconChanged uses the opposite test.
        if (this.endLayout.p != null) {
            return;
        }
        animateEndIcon(hasFocusedText());
    }

    @Override
    public final void onPostAttach() {
        EditText editText = this.editText;
        if (editText != null) {
            // Posting runs the task later on the view's thread rather than inside the current
            // call.
            editText.post(new DeferredTask(this, 2));
        }
    }

    @Override
    public final int getContentDescriptionRes() {
        return 2132017443;
    }

    @Override
    public final int getEndIconDrawableRes() {
        return 2131232161;
    }

    @Override
    public final View.OnFocusChangeListener getFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return this.clearClickListener;
    }

    @Override
    public final View.OnFocusChangeListener getEditFocusListener() {
        return this.focusChangeListener;
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // Visibility is set directly, without animation, from the current focus and text.
        this.textInputLayout.setEndIconVisible(hasFocusedText());
    }

    @Override
    public final void onEndIconChanged(boolean show) {
        if (this.endLayout.p == null) {
            return;
        }
        animateEndIcon(show);
    }

    @Override
    public final void setUp() {
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
        // The scale part takes hideInterpolator and hideDuration, while the 0 to 1 part takes the
        // show pair, so the two parts may end at different times.
        TimeInterpolator timeInterpolator = this.hideInterpolator;
        valueAnimatorOfFloat.setInterpolator(timeInterpolator);
        valueAnimatorOfFloat.setDuration(this.hideDuration);
        valueAnimatorOfFloat.addUpdateListener(new ScaleAnimatorUpdateListener(this));
        ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        TimeInterpolator timeInterpolator2 = this.showInterpolator;
        valueAnimatorOfFloat2.setInterpolator(timeInterpolator2);
        valueAnimatorOfFloat2.setDuration(this.showDuration);
        valueAnimatorOfFloat2.addUpdateListener(new CardAnimatorListener(this, 1));
        AnimatorSet animatorSet = new AnimatorSet();
        this.showAnimatorSet = animatorSet;
        animatorSet.playTogether(valueAnimatorOfFloat, valueAnimatorOfFloat2);
        this.showAnimatorSet.addListener(new ShowAnimationListener(this));
        // The hide animator reuses the show interpolator and duration and has no scale step.
        ValueAnimator valueAnimatorOfFloat3 = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimatorOfFloat3.setInterpolator(timeInterpolator2);
        valueAnimatorOfFloat3.setDuration(this.showDuration);
        valueAnimatorOfFloat3.addUpdateListener(new CardAnimatorListener(this, 1));
        this.hideAnimator = valueAnimatorOfFloat3;
        valueAnimatorOfFloat3.addListener(new HideAnimationListener(this));
    }

    /**
     * True only when an edit text is set, it or the end icon has focus, and the text is not empty.
     * For example, text "ab" with focus on the icon gives true, while empty text gives false.
     */
    public final boolean hasFocusedText() {
        EditText editText = this.editText;
        return editText != null && (editText.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0;
    }

    /**
     * Starts the show set or the hide animator according to show. When endLayout.d() already
     * equals show, the started animation is ended at once so its listeners jump to final values. A
     * show request while the set runs does nothing, and a hide request always cancels the set and
     * restarts hideAnimator.
     */
    public final void animateEndIcon(boolean show) {
        boolean iconVisible = this.endLayout.d();
        // when the icon is already in the target state, jump to the end of the animation
        boolean skipAnimation = iconVisible == show;
        if (show && !this.showAnimatorSet.isRunning()) {
            this.hideAnimator.cancel();
            this.showAnimatorSet.start();
            // Example: with show true, d() true and the set idle, hide is cancelled and the set
            // starts and then ends, leaving scale 1 and value 1.
            if (skipAnimation) {
                this.showAnimatorSet.end();
                return;
            }
            return;
        }
        if (show) {
            return;
        }
        this.showAnimatorSet.cancel();
        this.hideAnimator.start();
        if (skipAnimation) {
            this.hideAnimator.end();
        }
    }
}
