/*
 * Builds a recommendation request from the stored session and the selected address, then answers
 * it from the cache store or, on a miss, from the remote API. The flow emits an Error when the
 * user or address is missing or the call fails, and otherwise a Success. Successful responses are
 * stored under the request's hash.
 */
package app.recommendation

import address.AddressRepository
import app.api.BazaarApi
import app.api.SessionStore
import app.store2.Store
import com.tech.bazaar.shared.recommendation.data.model.GetRecommendationRequestModel
import com.tech.bazaar.shared.recommendation.data.model.GetRecommendationResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import network.connectivity.ApiResult
import recommendation.RecommendationType

/** [RecommendationRepository] backed by [BazaarApi] */
class DefaultRecommendationRepository(
    private val remoteService: BazaarApi,
    private val userStore: SessionStore,
    private val addressStore: AddressRepository,
    private val cache: Store,
) : RecommendationRepository {

    override fun getRecommendedProductsByTypeAndPage(
        type: RecommendationType,
        productIds: List<String>,
        page: Int
    ): Flow<RecommendationResult> = flow {
        val user = userStore.get()
        // A missing session ends the flow with an Error value instead of throwing.
        if (user == null) {
            emit(RecommendationResult.Error(RuntimeException("User not found")))
            return@flow
        }

        // first() reads only the current selected address, so later address changes do not rerun
        // this flow.
        val address = addressStore.getSelectedAddressFlow().first()
        if (address == null) {
            emit(RecommendationResult.Error(RuntimeException("Address not found")))
            return@flow
        }

        // Page size is fixed at 15, and every other field comes from the arguments, the session or
        // the address.
        val request = GetRecommendationRequestModel(
            paginationDetails = GetRecommendationRequestModel.PagingModel(
                page = page,
                size = 15
            ),
            zoneInfo = GetRecommendationRequestModel.ZoneInfoModel(
                ucId = address.zone.uc.id,
                townId = address.zone.town.id,
                zoneId = address.zone.zone.id,
                cityId = address.zone.city.id
            ),
            customerChannel = user.customerChannel,
            locationInfoModel = GetRecommendationRequestModel.LocationDetail(
                lat = address.latitude,
                lng = address.longitude
            ),
            recommendationType = type,
            productIds = productIds,
            partnerChannels = user.partnerChannels,
            storeType = user.storeType
        )

        // responses are cached by the hash of the request
        val cacheKey = request.hashCode().toString()

        // The nullable cast turns a missing entry into null, which counts as a cache miss.
        val cachedItem = cache.get(cacheKey) as GetRecommendationResponseModel?

        if (cachedItem != null) {
            emit(RecommendationResult.Success(data = cachedItem))
            return@flow
        }

        // Only the network call moves to the IO dispatcher; emits stay in the collector's context.
        withContext(Dispatchers.IO) { remoteService.getRecommendations(request) }.apply {
            when (this) {
                is ApiResult.Failure -> {
                    // A failure without an exception is still reported, wrapped in a new
                    // Throwable.
                    emit(RecommendationResult.Error(exception ?: Throwable("")))
                }

                is ApiResult.Success -> {
                    // Only successes are cached, so a failed request is retried on the next
                    // collection.
                    cache.put(data, cacheKey)
                    emit(RecommendationResult.Success(data))
                }
            }
        }
    }
}
