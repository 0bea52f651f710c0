/*
 * Implements OrderRatingSource by passing each rating model to the remote data source and
 * returning its Result unchanged.
 */
package rating

import com.tech.bazaar.shared.rating.orderrating.data.model.OrderRatingModel
import app.rating.remote.OrderRatingDataSource

// Adapter that delegates to OrderRatingDataSource.
class OrderRatingDelegate(
    private val delegate: OrderRatingDataSource,
) : OrderRatingSource {
    override suspend fun submit(model: OrderRatingModel): Result<Unit> =
        delegate.submitOrderRating(model)
}
