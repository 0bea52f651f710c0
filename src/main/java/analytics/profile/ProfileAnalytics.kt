/*
 * Declares the profile screen's analytics calls, one per user action, plus a generic trackEvent
 * for arbitrary event names.
 */
package analytics.profile

interface ProfileAnalytics {
    fun trackLoginClick()
    fun trackSocialMediaClick(socialMediaName: String)
    fun trackProfilePictureClick()
    fun trackProfilePictureChanged()
    fun trackEvent(eventName: String)
    fun trackTaxBannerVisibility(status: String)
    fun trackLogoutClick()
    fun trackProfileRatingClick()
    fun trackProfileAccountClick()
}
