/*
 * Flags for showing the address and referral link; both default to off.
 */
package app.profile

data class ProfileViewConfig(
    val showAddress: Boolean = false,
    val showReferralLink: Boolean = false
)
