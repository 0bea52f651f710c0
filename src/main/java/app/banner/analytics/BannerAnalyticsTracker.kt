package app.banner.analytics

import analytics6.AnalyticsTracker
import banner.Banner

/**
 * Tracks banner display and click events as analytics signals.
 *
 * Properties
 * - [tracker]: The analytics tracker used to emit events.
 */
public class BannerAnalyticsTracker(
    private val tracker: AnalyticsTracker,
) : BannerEventListener {

    /**
     * Shared by both events so shown and clicked signals carry identical keys; a null product list
     * counts as zero products.
     */
    private fun bannerParams(banner: Banner) = hashMapOf<String, Any>(
        "BannerTitle" to banner.title,
        "BannerId" to banner.id,
        "MultiBannerPosition" to banner.position,
        "BannerTotalProduct" to (banner.productIds ?: emptyList()).size,
    )

    override fun onBannerShown(banner: Banner) {
        // Event names differ from the method names, so dashboards must query these exact strings.
        tracker.track("home_banner_shown",
            bannerParams(banner),
        )
    }

    override fun onBannerClicked(banner: Banner) {
        tracker.track("clicked_banner",
            bannerParams(banner),
        )
    }
}
