/*
 * Three outcomes; only Show carries the last-order status model that the prompt is built from,
 * while Hide and Unknown carry no data.
 */
package app.providers

import com.tech.bazaar.shared.rating.orderrating.data.model.LastOrderRatingStatusModel

/**
 * What the last-order rating check decided (app.rating.DefaultLastOrderRatingStatusUseCase): prompt
 * for [Show]'s order, no prompt, or Unknown when the last order's status could not be fetched.
 */
sealed interface RatingPromptState {
    data class Show(val model: LastOrderRatingStatusModel) : RatingPromptState
    data object Hide : RatingPromptState
    data object Unknown : RatingPromptState
}
