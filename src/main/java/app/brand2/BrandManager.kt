/*
 * Implements BrandOperations on top of BrandApi. Searches take their parameters from the selected
 * address and the session. Favourite flags come from BasketCache. Searches and the refresh read
 * only the first selected address, and the refresh does nothing while CacheDataStore reports its
 * cache as valid.
 */
package app.brand2

import address.AddressRepository
import app.api.SessionStore
import app.basket.local.BasketCache
import app.brand.BrandApi
import app.brand.model.BrandModel
import app.cache.CacheDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class BrandManager(
    private val sessionStore: SessionStore,
    private val brandRepository: AddressRepository,
    private val timestampStore: CacheDataStore,
    private val favouriteStore: BasketCache,
    private val brandService: BrandApi
) : BrandOperations {

    override fun attachFavouriteFlags(brands: ArrayList<String>): ArrayList<BrandModel> {
        // Models are keyed by brandId and then read back in input order, so ids [x, y, x] with
        // only x known give [x, x].
        return brandService.normalizeProducts(brands).associateBy { it.brandId }
            .mapValues { (_, brand) ->
                brand.withPromoApplied(
                    isFav = favouriteStore.findItem(brand.brandId) != null
                )
            }.let { map ->
                brands.mapNotNullTo(ArrayList()) { map[it] }
            }
    }

    override suspend fun searchBrands(query: String): List<BrandModel> {
        // The return inside let exits the method. If no address is emitted or the address is null,
        // the empty list below is returned.
        brandRepository.getSelectedAddressFlow()
            .firstOrNull()?.let { address ->
                return brandService.searchBrandProducts(
                    query,
                    address.ucId,
                    sessionStore.get()?.storeType ?: ""
                )
            }
        return emptyList()
    }

    override suspend fun searchBrandsByCategory(query: String): List<BrandModel> {
        brandRepository.getSelectedAddressFlow()
            .firstOrNull()?.let { address ->
                return brandService.requestBrandList(
                    query,
                    address.ucId,
                    sessionStore.get()?.customerChannel ?: "",
                    sessionStore.get()?.storeType ?: "",
                )
            }
        return emptyList()
    }

    override suspend fun refreshBrandsIfUpdated() {
        timestampStore.isCacheValid().first().let { isCreatedOrUpdatedLocally ->
            if (isCreatedOrUpdatedLocally) return@refreshBrandsIfUpdated
        }
        // Without a selected address, the fetch runs with an empty cityId.
        val cityId = brandRepository.getSelectedAddressFlow()
            .firstOrNull()?.cityId ?: ""
        brandService.fetchBrandInfo(cityId).let { response ->
            if (response.isEmpty()) return@refreshBrandsIfUpdated
            timestampStore.updateLastHitTime("brandsCreatedOrUpdatedTime")
            brandService.applyFilters(response)
        }
    }
}
