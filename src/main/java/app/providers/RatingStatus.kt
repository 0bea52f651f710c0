/*
 * Lists the order-rating states; only NotRated carries data, the last order's rating status model.
 */
package app.providers

import com.tech.bazaar.shared.rating.orderrating.data.model.LastOrderRatingStatusModel

sealed class RatingStatus {
    object Pending : RatingStatus()
    object Rated : RatingStatus()
    data class NotRated(val lastOrderRatingStatusModel: LastOrderRatingStatusModel) : RatingStatus()
    object Ineligible : RatingStatus()
}
