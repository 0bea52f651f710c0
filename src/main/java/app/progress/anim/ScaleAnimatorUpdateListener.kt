/*
 * Applies an animator's current value as a uniform scale on one view, setting X and Y together on
 * each frame.
 */
package app.progress.anim

import android.animation.ValueAnimator
import android.view.View
import com.tech.bazaar.onboarding.anim.DotProgressBar

class ScaleAnimatorUpdateListener : ValueAnimator.AnimatorUpdateListener {

    private val view: View

    constructor(view: View) {
        this.view = view
    }

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val defaultState = DotProgressBar.DEFAULT_STATE
        // The animated value must be a Float; 0.5 halves the view in both directions.
        val scale = animator.animatedValue as Float
        view.scaleX = scale
        view.scaleY = animator.animatedValue as Float
    }

}
