/*
 * Declares the contract for fetching product image details, with success or failure reported as an
 * ApiResult.
 */
package app.product

import com.tech.bazaar.shared.catalog.product.data.model.OrderDetailsImageModel
import com.tech.bazaar.shared.catalog.product.data.model.OrderDetailsImageRequest
import network.connectivity.ApiResult

interface ProductGateway {
    suspend fun getProductImagesByIds(request: OrderDetailsImageRequest?): ApiResult<OrderDetailsImageModel>
}
