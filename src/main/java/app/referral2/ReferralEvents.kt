/*
 * Groups three referral view model references, for details shown, banner shown and invite clicks,
 * into one value.
 */
package app.referral2

import bazaar.tech.com.referral.viewmodel.ReferralViewModel

data class ReferralEvents(
    val onReferralDetailsShown: ReferralViewModel.ReferralDetailsPageShownRef,
    val referralBannerShown: ReferralViewModel.ReferralBannerShownRef,
    val inviteReferralsClicked: ReferralViewModel.InviteReferralsClickedRef
)
