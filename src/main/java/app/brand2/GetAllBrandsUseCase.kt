package app.brand2

import app.api.ApiResult
import app.basket.local.BasketCache
import app.brand.BrandApi
import app.brand.model.BrandModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class DefaultGetAllBrandsUseCase(
    val remote: BasketCache,
    val local: BrandApi,
) : BrandSearchRepository {

    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun invoke(params: GetAllBrandsParams): Flow<List<BrandModel>> {
        return combine(
            local.brandsFlow(),
            local.createBrandQuery(params.searchKeyword)
        ) { result, items ->
            when (result) {
                is ApiResult.Success -> {
                    // A set removes duplicate ids and makes the membership checks cheap.
                    val remoteIds = result.data.toSet()

                    val remoteBrand = items.associateBy { it.brandId }
                    // Keeps the order of the returned ids and skips ids with no matching item.
                    val remoteItems = remoteIds.mapNotNull {
                        remoteBrand[it]
                    }

                    // Items missing from the result come after the ordered ones, in their own
                    // order.
                    val localItems = items.filter { it.brandId !in remoteIds }

                    (remoteItems + localItems)
                        .map { it to (remote.findItem(it.brandId) != null) }
                        .map { (it, hasPromo) -> BrandModel.withPromoApplied(it, hasPromo) }
                }

                is ApiResult.Error -> {
                    // On error the items are returned unmarked and in their original order.
                    if (items.isNotEmpty()) {
                        items
                    } else emptyList()
                }
            }
        }.flowOn(dispatcher)
    }
}
