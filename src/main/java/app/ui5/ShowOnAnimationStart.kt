/*
 * Animator listener that makes its view VISIBLE as soon as the animation starts, so it shows while
 * animating.
 */
package app.ui5

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ShowOnAnimationStart(val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        view.setVisibility(View.VISIBLE)
    }
}
