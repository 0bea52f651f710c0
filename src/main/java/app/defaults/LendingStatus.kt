/*
 * Holds a lending account's status, limits and due amount; every field has a default, so
 * LendingStatus() gives an empty state.
 */
package app.defaults

data class LendingStatus(
    val status: String = "",
    val showOnboarding: Boolean = false,
    val actualLimit: Double = 0.0,
    val availableLimit: Double = 0.0,
    val consumedLimit: Double = 0.0,
    val totalDuePaymentAmount: Double = 0.0,
    val isEligibilityAvailableInZone : Boolean = false,
    val isActivated: Boolean = false,
)
