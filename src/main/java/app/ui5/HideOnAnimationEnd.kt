/*
 * Animator listener that sets the given view to GONE once the animation ends, removing it from
 * layout.
 */
package app.ui5

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideOnAnimationEnd(val validatingProfile: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        validatingProfile.setVisibility(View.GONE)
    }
}
