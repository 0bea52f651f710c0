/*
 * Models the referral screen as a sealed state with two singleton states and one data class that
 * carries the code, the share text and the summary. Actions are stored as functions that return a
 * Context-taking lambda, so the state holds no Context. Data-class equality compares those
 * functions by identity, so two Content values with the same texts but new lambdas are not equal.
 */
package referralui

import android.content.Context

/**
 * What the referral screen shows: nothing yet, the error, or the code, its share text and the invite summary.
 */
sealed interface ReferralUiState {
    data object Initial : ReferralUiState
    data object Error : ReferralUiState
    data class Content(
        val code: ReferralCodeState,
        val share: ReferralShareState,
        val summary: ReferralSummary,
    ) : ReferralUiState
}

/** The code and the action that copies it (run with the screen's context). */
data class ReferralCodeState(val code: String, val onCopy: () -> (Context) -> Unit)

/** The link and message sent to friends and the action that shares them. */
data class ReferralShareState(val link: String, val message: String, val onShare: () -> (Context) -> Unit)

/**
 * Both counts are kept as given and are not derived from referredUsers.size here.
 */
data class ReferralSummary(
    val referredUserCount: Int,
    val refereeCount: Int,
    val referredUsers: List<ReferralItem>,
    val showPopUp: Boolean,
)

data class ReferralItem(val name: String, val status: ReferralStatus)

/** A friend who joined with the code is pending until the first order makes them active. */
enum class ReferralStatus { PENDING, ACTIVE }
