/*
 * Produces the brand list as a flow by combining two BrandApi flows: brandsFlow yields an
 * ApiResult whose data lists brand ids, and getCurrentUser yields the brand models. Each emission
 * maps ids to models, sets isPromoApplied when BasketCache finds the id, and runs on the IO
 * dispatcher.
 */
package app.brand2

import app.api.ApiResult
import app.basket.local.BasketCache
import app.brand.BrandApi
import app.brand.model.BrandModel
import app.tracking.BrandEventTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class BrandListUseCase(
    private val favouriteStore: BasketCache,
    private val logger: BrandEventTracker,
    private val brandService: BrandApi
) : BrandListProvider {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun invoke(): Flow<List<BrandModel>> {
        val brands = brandService.brandsFlow()
        val user = brandService.getCurrentUser()
        // combine emits again whenever either flow emits, but only after both have emitted at
        // least once.
        return brands.combine(user) { history, allBrands ->
            when (history) {
                is ApiResult.Success -> {
                    // Ids [a, c] against models {a, b} give just [a], in id order, because ids
                    // without a model are dropped.
                    val associated = allBrands.associateBy { it.brandId }.toMutableMap()
                    return@combine history.data.mapNotNull { brandId ->
                        associated[brandId]?.copy(
                            isPromoApplied = favouriteStore.findItem(brandId) != null
                        )
                    }.ifEmpty {
                        logger.trackEmptyTopBrands("All Brands returns empty from local")
                        emptyList()
                    }
                }

                else -> {
                    logger.trackEmptyTopBrands("API Failure")
                    emptyList()
                }
            }
        }.flowOn(dispatcher)
    }
}
