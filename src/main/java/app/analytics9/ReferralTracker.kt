/*
 * Logs referral-screen analytics through one EventSender, each call sending a fixed event name
 * with its arguments as string properties.
 */
package app.analytics9

import analytics.providers.EventSender

class ReferralTracker(
    val appEventLogger: EventSender
) {
    /** The event sender the referral screen's copy and share actions log through. */
    val tracker: EventSender get() = appEventLogger

    /**
     * The code argument is sent under the "referral_code" key, beside the entry point and the
     * target.
     */
    fun referralDetailsPageShown(entryPoint: String, target: String, code: String) =
        appEventLogger.track("referral_details_page_shown", hashMapOf("entry_point" to entryPoint, "target" to target, "referral_code" to code))

    fun referralBannerShown(entryPoint: String) =
        appEventLogger.track("referral_banner_shown", hashMapOf("entry_point" to entryPoint))

    fun inviteReferralsClicked(entryPoint: String) =
        appEventLogger.track("invite_referrals_clicked", hashMapOf("entry_point" to entryPoint))
}
