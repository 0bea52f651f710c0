/*
 * Calls the target controller's onAnimationFinished when an animator reports its end. Start,
 * repeat and cancel callbacks are left empty and do nothing.
 */
package bazaar.tech.com.categories.view.activity

import android.animation.Animator

import app.animation.AnimationTarget

class AnimationEndListener(
    private val target: AnimationTarget,
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        target.controller.onAnimationFinished()
    }

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
