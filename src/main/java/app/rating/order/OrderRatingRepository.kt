/*
 * Declares suspend calls that submit an order rating or fetch ratings by order id, each typed as
 * Any.
 */
package app.rating.order

import com.tech.bazaar.shared.rating.orderrating.data.model.OrderRatingModel

interface OrderRatingRepository {
    suspend fun submitRating(model: OrderRatingModel): Any
    suspend fun fetchRating(orderId: String): Any
    suspend fun fetchRatings(orderId: String): Any
}
