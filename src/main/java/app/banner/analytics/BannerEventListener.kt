package app.banner.analytics

import banner.Banner

/**
 * Contract for responding to banner UI events.
 *
 * Implementations decide what to do in response to banner display and tap
 * interactions, for example logging analytics.
 *
 * [BannerAnalyticsTracker] is the analytics tracking implementation.
 */
public interface BannerEventListener {
    /**
     * Called each time a banner is displayed, so it can fire repeatedly for the same banner.
     */
    public fun onBannerShown(banner: Banner)

    /**
     * Called once per tap on a banner.
     */
    public fun onBannerClicked(banner: Banner)
}
