/*
 * Four states of the rating prompt; only Success carries the last-order status model, while
 * Loading, Empty and Idle carry no data.
 */
package app.providers

import com.tech.bazaar.shared.rating.orderrating.data.model.LastOrderRatingStatusModel

/** The home tab's last-order rating prompt (categories.fragment.observeOrderRatingStatus): Success shows the sheet. */
sealed interface RatingState {
    data class Success(val data: LastOrderRatingStatusModel) : RatingState
    data object Loading : RatingState
    data object Empty : RatingState
    data object Idle : RatingState
}
