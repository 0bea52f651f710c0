package app.banner.local

/**
 * Local store for banners, read back one entry at a time.
 */
interface BannersLocalDataSource {

    suspend fun updateBanners(banners: List<BannersData>)
    /**
     * Null when nothing is stored.
     */
    suspend fun firstOrDefault(): BannersData?
}
