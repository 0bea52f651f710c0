/*
 * Declares three suspending calls that fetch order ratings, fetch one order's last rating status
 * and submit a rating, each reporting its outcome as an ApiResult.
 */
package app.rating.remote

import com.tech.bazaar.shared.rating.orderrating.data.model.LastOrderRatingStatusModel
import com.tech.bazaar.shared.rating.orderrating.data.model.OrderRatingModel
import network.connectivity.ApiResult

interface OrderRatingDataSource {
    suspend fun fetchOrderRatings(parameters: List<String?>): ApiResult<List<OrderRatingModel>>
    suspend fun fetchLastOrderRatingStatus(orderNumber: String): ApiResult<LastOrderRatingStatusModel>
    suspend fun submitOrderRating(orderRating: OrderRatingModel): ApiResult<Unit>
}
