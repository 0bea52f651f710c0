/*
 * Fetches trending search terms for the selected address. It reads the address once, copies its
 * cityId, townId, ucId and zoneId into a request, and emits the repository's result list on the
 * given dispatcher.
 */
package search.usecase

import address.AddressRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import search.data.SearchRepository
import bazaar.tech.com.product.model.GetTrendingSearchRequest

// --- Trending searches ---
class FetchTrendingUseCase(
    private val trendingRepository: SearchRepository,
    private val addressRepository: AddressRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : TrendingSearchUseCase {
    override fun invoke(): Flow<List<String>> = flow {
        // first() reads only the current selection, so a later address change takes effect only on
        // a new collection.
        val address = addressRepository.getSelectedAddressFlow().first()
        // With no selected address, one empty list is emitted and no request is made.
        if (address == null) {
            emit(emptyList())
            return@flow
        }
        val req = GetTrendingSearchRequest(
            cityId = address.cityId,
            townId = address.townId,
            ucId = address.ucId,
            zoneId = address.zoneId
        )
        emit(trendingRepository.fetchTrendingSearch(req).results)
    }.flowOn(dispatcher)
}
