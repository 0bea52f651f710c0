/*
 * Forwards the banner to onBannerClick once, always paired with 0.0.
 */
package app.banner.ui

import banner.Banner

suspend fun BannerSelectEffect(
    onBannerClick: (Banner, Double) -> Unit,
    banner: Banner,
) {
    onBannerClick(banner, 0.0)
}
