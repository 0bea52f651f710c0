package analytics.profile

import analytics6.AnalyticsTracker

class ProfileAnalyticsTracker(
    private val analytics: AnalyticsTracker,
) : ProfileAnalytics {
    /**
     * The network name is passed through as given, so casing must match across callers.
     */
    override fun trackSocialMediaClick(socialMediaName: String) {
        analytics.track(
            event = "social_media_clicked",
            params = hashMapOf<String, Any>("social_media_name" to socialMediaName),
        )
    }

    override fun trackProfilePictureClick() {
        analytics.track(
            event = "clicked_profile_picture_change",
            params = emptyParams,
        )
    }

    /**
     * The caller's string is sent verbatim as the event name, with no parameters.
     */
    override fun trackEvent(eventName: String) {
        analytics.track(
            event = eventName,
            params = emptyParams,
        )
    }

    override fun trackProfilePictureChanged() {
        analytics.track(
            event = "changed_profile_picture",
            params = emptyParams,
        )
    }

    override fun trackTaxBannerVisibility(status: String) {
        // The event name is camel case unlike the others, and status is sent unchanged.
        analytics.track(
            event = "isTaxVerificationBannerVisible",
            params = hashMapOf<String, Any>("status" to status),
        )
    }

    override fun trackLoginClick() {
        // The source is always tagged as the profile screen, whatever screen calls this.
        analytics.track(
            event = "login_clicked",
            params = hashMapOf<String, Any>("propertyPageSource" to "PROFILE_SCREEN"),
        )
    }

    override fun trackLogoutClick() {
        analytics.track(
            event = "logout_clicked",
            params = emptyParams,
        )
    }

    override fun trackProfileRatingClick() {
        analytics.track(
            event = "clicked_profile_rating",
            params = emptyParams,
        )
    }

    override fun trackProfileAccountClick() {
        analytics.track(
            event = "profile_account",
            params = emptyParams,
        )
    }

    companion object {
        /**
         * Shared by every parameterless event; it is mutable, so anything adding keys would leak
         * them into all of those events.
         */
        val emptyParams = hashMapOf<String, Any>()
    }
}
