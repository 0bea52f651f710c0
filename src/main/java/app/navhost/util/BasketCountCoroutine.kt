/*
 * Keeps the bottom navigation's basket badge in step with the basket count. The count flow is
 * debounced by 200 ms, each surviving value waits a further 150 ms, and collection runs only while
 * the view lifecycle is at least STARTED. collectLatest cancels work for an older count when a
 * newer one arrives. For each count the badge is hidden for "0" or shown with the number, a pop-in
 * animation plays, and a milestone update is launched.
 */
package app.navhost.util

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import app.navhost.MilestoneBasketUpdate
import bazaar.tech.com.navhost.HomeNavHostFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

suspend fun HomeNavHostFragment.basketCountCoroutine() {
    with(
        viewModel.basketRepository.getBasketCountFlow()
            .debounce(200)
            .onEach { delay(150) }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
    ) {
        collectLatest { count ->

        getBottomNav()?.let { bottomNav ->
            var isEmpty = false
            val badgeTxt = count.toString()

            if (TextUtils.isEmpty(badgeTxt) || badgeTxt == "0") {
                isEmpty = true
            }

            val tab = bottomNav.findTabView("basket")

            // The badge container is the first child of the tab's third child, and its first child
            // is the text view.
            val container = (tab?.getChildAt(2) as ViewGroup).getChildAt(0) as ConstraintLayout?
            val tv = (container?.getChildAt(0) as TextView?)

            if (isEmpty) {
                container?.visibility = View.GONE
            } else {
                container?.visibility = View.VISIBLE
                tv?.text = badgeTxt
            }


        }

            getBottomNav()?.let {bottomNav ->
                if (!TextUtils.isEmpty(count.toString())) {
                    val tab = bottomNav.findTabView("basket")

                    val badge = (tab?.getChildAt(2) as ViewGroup).getChildAt(0) as ConstraintLayout
                    // Scales from 0 to 0.9 of the badge's size around its centre, for example a 40
                    // px badge grows to 36 px.
                    val animation: Animation = ScaleAnimation(0.0f, 0.9f, 0.0f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                    animation.startOffset = 100
                    animation.duration = 500
                    // The delay pushes the start 100 ms later, and the overshoot makes it pass 0.9
                    // briefly before settling over the 500 ms.
                    animation.interpolator = OvershootInterpolator()
                    badge.startAnimation(animation)
                }
            }
        // This runs in the view model scope, so a newer count cancelling this collectLatest block
        // does not cancel an update already started.
        viewModel.viewModelScope.launch { MilestoneBasketUpdate(viewModel)() }
    }
    }
}
