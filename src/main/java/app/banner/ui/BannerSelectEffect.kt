package app.banner.ui

import banner.Banner as BannerItem

/**
 * Reports the selected banner with a fixed value of 0.0.
 */
suspend fun BannerSelectEffect(
    onBannerClick: (BannerItem, Double) -> Unit,
    banner: BannerItem,
) {
    onBannerClick(banner, 0.0)
}
