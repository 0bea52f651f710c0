package app.banner.data

import com.tech.bazaar.shared.banner.data.model.MultiBannerModel
import kotlinx.coroutines.flow.Flow

/**
 * Implementations decide the cache age and source; callers only see the emitted lists.
 */
interface BannerRepository {
    /**
     * For each banner list, emits the first banner whose title or ID matches,
     * or null when none matches.
     */
    fun findBanner(bannerTitle: String, bannerId: String): Flow<MultiBannerModel?>
    /**
     * Returns a flow emitting the banners once. Locally stored banners are used while
     * they are less than 15 minutes old and not empty, otherwise banners are fetched
     * from the network and saved to local storage.
     */
    fun getBannersFlow(): Flow<List<MultiBannerModel>>
}
