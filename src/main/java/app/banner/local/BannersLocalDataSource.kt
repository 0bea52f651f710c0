package app.banner.local

import com.tech.bazaar.shared.banner.data.local.BannersData
import com.tech.bazaar.shared.banner.data.model.MultiBannerModel

/**
 * Local store for banners, read back one entry at a time.
 */
interface BannersLocalDataSource {

    suspend fun updateBanners(banners: List<MultiBannerModel>)
    /**
     * An empty record when nothing is stored.
     */
    suspend fun firstOrDefault(): BannersData
}
