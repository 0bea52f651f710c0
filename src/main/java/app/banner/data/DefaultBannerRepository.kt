/*
 * Supplies banners from local storage while they are fresh and non-empty, and otherwise fetches
 * them from the network for the stored user and selected address, saving non-empty results
 * locally. getBannersFlow wraps one load in a cold flow, so each collection loads again, and
 * findBanner filters that flow through BannerFlow.
 */
package app.banner.data

import address.AddressRepository
import app.api.BazaarApi
import app.api.SessionStore
import app.banner.local.BannersLocalDataSource
import clock.Clock
import com.tech.bazaar.shared.banner.data.model.MultiBannerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import network.connectivity.ApiResult
import kotlin.time.Duration.Companion.milliseconds

class DefaultBannerRepository(
    private val bannerCache: SessionStore,
    private val addressSource: AddressRepository,
    private val loadData: BazaarApi,
    private val bannerSaver: BannersLocalDataSource,
    private val clock: Clock
) : BannerRepository {

    override fun findBanner(bannerTitle: String, bannerId: String): Flow<MultiBannerModel?> {
        return BannerFlow(getBannersFlow(), bannerTitle, bannerId)
    }

    override fun getBannersFlow(): Flow<List<MultiBannerModel>> {
        return flow {
            emit(loadData())
        }
    }

    private suspend fun loadData(): List<MultiBannerModel> {
        val data = bannerSaver.firstOrDefault()
        val updatedTime = data.updatedAt
        val banners = data.banners
        // Fresh means updatedAt plus 900,000 ms is later than now; for example, banners saved at
        // 1,000,000 are reused until the clock reaches 1,900,000.
        if (updatedTime + UPDATE_FREQUENCY > clock.currentMillis().milliseconds.inWholeMilliseconds
            && banners.isNotEmpty()) {
                val set = mutableSetOf<Int>()
                // Set.add returns false for a repeated position, so only the first banner at each
                // position is kept.
                val uniqueBannerList = banners.filter { set.add(it.position) }
                return ArrayList<MultiBannerModel>().apply { addAll(uniqueBannerList) }
        }

        // Without a stored user or a selected address, no request is made and an empty list is
        // returned.
        val user = bannerCache.get() ?: return emptyList()
        val address = addressSource.getSelectedAddressFlow().firstOrNull()
            ?: return emptyList()
        val response = loadData.getReviews(address.cityId, user.userId,
            user.customerChannel, user.isGuest())
        var newBanners = emptyList<MultiBannerModel>()
        when (response) {
            is ApiResult.Success -> {
                // CMS banners are dropped; a failure or a null banner list returns an empty list
                // and leaves storage untouched.
                newBanners = response.data.banners
                    ?.filter { it.bannerType != MultiBannerModel.MultiBannerType.CMS }
                    .orEmpty()
                if (newBanners.isNotEmpty()) {
                    bannerSaver.updateBanners(newBanners)
                }
            }
            is ApiResult.Failure -> {}
        }
        return newBanners
    }
    companion object {
        private const val UPDATE_FREQUENCY = 15 * 60 * 1_000
    }
}
