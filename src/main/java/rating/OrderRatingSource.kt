/*
 * Contract for submitting an order rating, with the outcome reported as a Result.
 */
package rating

import com.tech.bazaar.shared.rating.orderrating.data.model.OrderRatingModel

interface OrderRatingSource {
    suspend fun submit(model: OrderRatingModel): Result<Unit>
}
