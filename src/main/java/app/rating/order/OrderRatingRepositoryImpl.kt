/*
 * Implements OrderRatingRepository by passing each call straight to an OrderRatingDataSource and
 * returning its result unchanged as Any.
 */
package app.rating.order

import app.rating.remote.OrderRatingDataSource
import com.tech.bazaar.shared.rating.orderrating.data.model.OrderRatingModel

class OrderRatingRepositoryImpl(
    val delegate: OrderRatingDataSource
) : OrderRatingRepository {
    override suspend fun submitRating(model: OrderRatingModel): Any {
        return delegate.submitOrderRating(model)
    }

    override suspend fun fetchRating(orderId: String): Any {
        return delegate.fetchLastOrderRatingStatus(orderId)
    }

    override suspend fun fetchRatings(orderId: String): Any {
        // The single id is wrapped in a one-element list because the data source call takes a list
        // of ids.
        return delegate.fetchOrderRatings(listOf(orderId))
    }
}
