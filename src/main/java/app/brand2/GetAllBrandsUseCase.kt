package app.brand2

import address.AddressRepository
import app.basket.local.BasketCache
import app.brand.BrandApi
import app.brand.model.BrandModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetAllBrandsUseCase(
    val remote: BasketCache,
    val local: BrandApi,
    private val addresses: AddressRepository,
) : BrandSearchRepository {

    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun searchBrands(brandListParams: GetAllBrandsParams): Flow<List<BrandModel>> = flow {
        // The brands of the selected address's city whose name holds the keyword, in the answer's order; a
        // failed fetch gives none.
        val cityId = addresses.getSelectedAddressFlow().first()?.cityId.orEmpty()
        val items = local.fetchAllBrands(cityId).filter { it.brandName.contains(brandListParams.searchKeyword, ignoreCase = true) }
        // A brand with a discount in the basket is marked as promoted.
        emit(items.map { it.copy(isPromoApplied = remote.findItem(it.brandId) != null) })
    }.flowOn(dispatcher)
}
