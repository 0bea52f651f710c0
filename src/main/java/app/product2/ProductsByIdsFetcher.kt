package app.product2

import app.api.ApiResult
import com.tech.bazaar.shared.catalog.product.data.model.OrderDetailsImageModel

/**
 * Fetches product responses for given ids, reporting failure through ApiResult.
 */
interface ProductsByIdsFetcher {
    suspend fun fetchProductsByIds(productIds: ArrayList<String>): ApiResult<OrderDetailsImageModel>
}
