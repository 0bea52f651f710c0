package app.product2

import app.api.ApiResult
import app.api.toApiResult
import app.product.ProductGateway
import com.tech.bazaar.shared.catalog.product.data.model.OrderDetailsImageModel
import com.tech.bazaar.shared.catalog.product.data.model.OrderDetailsImageRequest

/**
 * Implementation of [ProductsByIdsFetcher] that fetches product image details
 * for the given product ids from the product API.
 */
class DefaultProductImageRepository(
    private val remote: ProductGateway
) : ProductsByIdsFetcher {

    /**
     * Sends all ids in one request; the call's outcome is
     * wrapped as an ApiResult.
     */
    override suspend fun fetchProductsByIds(ids: ArrayList<String>): ApiResult<OrderDetailsImageModel> {
        return remote.getProductImagesByIds(OrderDetailsImageRequest(ids)).toApiResult()
    }
}
