/*
 * Fades an animation target's view from opaque to transparent after preparing the target's state.
 * When the animation ends, it hands off to a HomeActivity end listener.
 */
package home.coroutines;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import bazaar.tech.com.categories.view.activity.HomeActivity;

import animation.AnimationTarget;

public final class HomeFadeAnimator {
    public final void fadeOut(AnimationTarget animationTarget) {
        int i = HomeActivity.DEFAULT_TAB_INDEX;
        AnimationTarget.AnimationTargetState animationTargetState = animationTarget.state;
        animationTargetState.prepare();
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(animationTargetState.getView(), View.ALPHA, 1.0f, 0.0f);
        // With zero duration the alpha change completes at once instead of being animated.
        ofFloat.setDuration(0);
        ofFloat.setInterpolator(new AccelerateInterpolator());
        ofFloat.addListener(new HomeActivity.AnimationEndListener(animationTarget));
        ofFloat.start();
    }
}
