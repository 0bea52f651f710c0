package app.banner.ui

import banner.BannerItem

/**
 * Reports the selected banner with a fixed value of 0.0.
 */
suspend fun BannerSelectEffect(
    onBannerClick: (BannerItem, Double) -> Unit,
    banner: BannerItem,
) {
    onBannerClick(banner, 0.0)
}
