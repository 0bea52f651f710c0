/*
 * Implements ProfileAnalytics by turning each profile-screen action into a single analytics.track
 * call that carries an event name and a property map. Methods without properties pass the shared
 * companion emptyParams map. The social-media, tax-banner and login methods each build a fresh
 * HashMap holding one key.
 */
package analytics.profile

import analytics6.AnalyticsTracker

class ProfileAnalyticsTracker(
    private val analytics: AnalyticsTracker,
) : ProfileAnalytics {
    override fun trackSocialMediaClick(socialMediaName: String) {
        analytics.track(
            eventName = "social_media_clicked",
            properties = hashMapOf<String, Any>("social_media_name" to socialMediaName),
        )
    }

    override fun trackProfilePictureClick() {
        analytics.track(
            eventName = "clicked_profile_picture_change",
            properties = emptyParams,
        )
    }

    /**
     * Unlike the other methods, the event name comes from the caller and is forwarded unchanged,
     * with no properties.
     */
    override fun trackEvent(eventName: String) {
        analytics.track(
            eventName = eventName,
            properties = emptyParams,
        )
    }

    override fun trackProfilePictureChanged() {
        analytics.track(
            eventName = "changed_profile_picture",
            properties = emptyParams,
        )
    }

    override fun trackTaxBannerVisibility(status: String) {
        analytics.track(
            eventName = "isTaxVerificationBannerVisible",
            properties = hashMapOf<String, Any>("status" to status),
        )
    }

    /**
     * The source property is always the constant PROFILE_SCREEN, so no caller input reaches this
     * event.
     */
    override fun trackLoginClick() {
        analytics.track(
            eventName = "login_clicked",
            properties = hashMapOf<String, Any>("propertyPageSource" to "PROFILE_SCREEN"),
        )
    }

    override fun trackLogoutClick() {
        analytics.track(
            eventName = "logout_clicked",
            properties = emptyParams,
        )
    }

    override fun trackProfileRatingClick() {
        analytics.track(
            eventName = "clicked_profile_rating",
            properties = emptyParams,
        )
    }

    override fun trackProfileAccountClick() {
        analytics.track(
            eventName = "profile_account",
            properties = emptyParams,
        )
    }

    /**
     * A single map held by the companion, so every instance and every property-less call passes
     * the same HashMap object.
     */
    companion object {
        val emptyParams = hashMapOf<String, Any>()
    }
}
