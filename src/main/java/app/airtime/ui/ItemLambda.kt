/*
 * One function class serves three callbacks, and kind picks which one runs. Kind 0 passes a
 * semantics receiver and the target Measurer to H1.E_2.a. Kind 1 logs a banner-click analytics
 * event through the target view model. Any other kind applies a drag delta to the target's stored
 * offset. Kind decides how both the target and the argument are cast, so a mismatched pair throws
 * ClassCastException.
 */
package app.airtime.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import app.analytics.eventParams
import app.model3.BaseEvent
import com.tech.bazaar.airtime.ui.home.viewmodel.IntroScreenViewModel

class ItemLambda(val target: Any, val kind: Int) : (Any?) -> Any {
    override fun invoke(it: Any?): Any =
        when (kind) {
            0 -> {
                H1.E_2.a(it as SemanticsPropertyReceiver, target as Measurer)
                // Unit is returned because invoke must produce a non-null Any.
                Unit
            }
            1 -> {
                val analytics = (target as IntroScreenViewModel).analytics
                // The argument is the banner type string, which is sent as the bannerType event
                // parameter.
                val params = eventParams(analytics, "bannerType", it as String)
                analytics.tracker.track(BaseEvent("airtime_analytics_banner_clicked", params))
                Unit
            }
            else -> {
                val addProgress = (it as Number).toFloat()
                val sliderState = target as k0.k1_2
                val progress = sliderState.a_5.n() + addProgress
                // Clamp the consumed delta so the offset stays within 0..maximum
                val defaultDuration = if (progress > sliderState.b_4.n()) {
                    sliderState.b_4.n() - sliderState.a_5.n()
                } else if (progress < 0f) {
                    -sliderState.a_5.n()
                } else addProgress

                // Writes back the clamped offset and returns only the part of the delta that was
                // consumed. Example: offset 80, maximum 100 and delta 30 give progress 110, which
                // consumes 20 and leaves the offset at 100. A delta of -90 consumes -80 and brings
                // the offset to 0.
                sliderState.a_5.h(sliderState.a_5.n() + defaultDuration)
                defaultDuration
            }
        }
}
