/*
 * Models the order rating flow as idle, showing rating, success with an OrderRatingModel, or
 * error.
 */
package app.order.ui

import com.tech.bazaar.shared.rating.orderrating.data.model.OrderRatingModel

/**
 * Sealed, so a when over these states must cover all four.
 */
sealed interface RatingState {
    data object IdleState : RatingState {
        override fun toString(): String {
            return "Idle"
        }
    }

    data object ShowRatingState : RatingState {
        override fun toString(): String {
            return "ShowRating"
        }
    }

    /**
     * Only this state carries data, and its printed form includes the full model.
     */
    data class SuccessState(val orderRatingModelResponse: OrderRatingModel) : RatingState {
        override fun toString(): String {
            return "Success(orderRatingModelResponse=$orderRatingModelResponse)"
        }
    }

    data object ErrorState : RatingState {
        override fun toString(): String {
            return "Error"
        }
    }
}
