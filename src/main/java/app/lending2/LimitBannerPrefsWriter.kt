package app.lending2

/**
 * Declares how to record whether the limit enhancement banner is visible.
 */
interface LimitBannerPrefsWriter {
    fun setLimitEnhancementBannerVisible(visible: Boolean)
}
