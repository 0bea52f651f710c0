/*
 * Declares a search that turns GetAllBrandsParams into a flow of brand lists.
 */
package app.brand2

import kotlinx.coroutines.flow.Flow
import app.brand.model.BrandModel

interface BrandSearchRepository {
    fun searchBrands(brandListParams: GetAllBrandsParams): Flow<List<BrandModel>>
}
