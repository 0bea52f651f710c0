/*
 * Declares the paged stream of a brand's products, filtered by category and tagged with a product
 * source.
 */
package app.brand

import androidx.paging.PagingData
import app.analytics6.ProductSource
import app.product.model.ProductModel
import kotlinx.coroutines.flow.Flow

interface BrandPagingRepository {

    fun getBrandsPaged(
        productSource: ProductSource,
        brandId: String,
        categoryId : String
    ): Flow<PagingData<ProductModel>>

}
