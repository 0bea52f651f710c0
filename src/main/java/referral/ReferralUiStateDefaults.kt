/*
 * Re-exports ReferralUiState.Initial itself, so equality checks and when branches match it.
 */
package referral

import referralui.ReferralUiState

/** The referral screen's state before both answers are in. */
object ReferralUiStateDefaults {
    val Initial: ReferralUiState = ReferralUiState.Initial
}
