/*
 * Starts one dot's animator each time a driving animator reports a new index value, so the
 * progress bar's dots animate in the order of those values.
 */
package app.progress.anim

import android.animation.ValueAnimator
import com.tech.bazaar.onboarding.anim.DotProgressBar

class DotAnimatorUpdateListener : ValueAnimator.AnimatorUpdateListener {

    private val progressBar: DotProgressBar

    constructor(progressBar: DotProgressBar) {
        this.progressBar = progressBar
    }

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val defaultState = DotProgressBar.DEFAULT_STATE
        // The value equal to dotCount is skipped: with 3 dots only indices 0, 1 and 2 start an
        // animator. The value must be an Int or the cast fails.
        if (animator.getAnimatedValue() != progressBar.dotCount) {
            progressBar.dotAnimators.get(animator.getAnimatedValue() as Int)
                .start()
        }
    }

}
