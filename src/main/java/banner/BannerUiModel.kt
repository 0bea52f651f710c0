/*
 * Wraps the ordered list of banners carried by a successful state.
 */
package banner

data class BannerUiModel(val banners: ArrayList<Banner>)
