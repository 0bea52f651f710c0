/*
 * Exposes referral screen state and analytics callbacks. Two Koin-injected sources are combined,
 * mapped through ReferralUiStateMapper together with this view model, debounced, and shared as a
 * StateFlow. The callbacks forward UI events to the tracker through method references.
 */
package bazaar.tech.com.referral.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.referral2.ReferralEvents
import app.referral2.ReferralUiStateMapper
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import referral.ReferralUiStateDefaults
import referral.ReferralViewModelFactory
import app.referral.ReferralListSource
import app.referral.ReferralSource
import app.analytics9.ReferralTracker
import referralui.ReferralUiState

class ReferralViewModel(
    val referralViewModelFactory: ReferralViewModelFactory,
    tracker: ReferralTracker,
) : ViewModel(), KoinComponent {

    private val referrals: ReferralSource by inject()
    private val inviteStats: ReferralListSource by inject()

    /**
     * Starts as ReferralUiStateDefaults.Initial, and combine emits nothing until both sources have
     * emitted at least once. WhileSubscribed keeps the upstream running only while there are
     * collectors. With the 500 ms debounce, a burst of updates from either source inside that
     * window publishes only the last combined value.
     */
    val state: StateFlow<ReferralUiState> =
        combine(
            referrals(),
            inviteStats(),
        ) { details, stats -> ReferralUiStateMapper.map(details, stats, this) }
            .debounce(500L)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                ReferralUiStateDefaults.Initial,
            )

    val callbacks = ReferralEvents(
        onReferralDetailsShown = tracker::referralDetailsPageShown,
        referralBannerShown = tracker::referralBannerShown,
        inviteReferralsClicked = tracker::inviteReferralsClicked,
    )

    /**
     * A functional interface whose single method takes an entry point, a target and a code.
     */
    fun interface ReferralDetailsPageShownRef {
        fun notifyShown(entryPoint: String, target: String, code: String)
    }

    /**
     * A functional interface whose single method takes only an entry point.
     */
    fun interface ReferralBannerShownRef {
        fun notifyShown(entryPoint: String)
    }

    fun interface InviteReferralsClickedRef {
        fun notifyClicked(entryPoint: String)
    }
}
