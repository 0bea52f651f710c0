/*
 * Declares the brand operations: flagging favourites on a list of ids, two query searches, and a
 * suspending refresh.
 */
package app.brand2

import app.brand.model.BrandModel

interface BrandOperations {
    fun attachFavouriteFlags(brands: ArrayList<String>): ArrayList<BrandModel>
    suspend fun searchBrands(query: String): List<BrandModel>
    suspend fun searchBrandsByCategory(query: String): List<BrandModel>
    suspend fun refreshBrandsIfUpdated()
}
