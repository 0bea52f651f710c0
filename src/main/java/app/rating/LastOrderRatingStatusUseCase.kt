/*
 * Contract for a suspending call that yields the last order's rating prompt state.
 */
package app.rating

import app.providers.RatingPromptState

interface LastOrderRatingStatusUseCase {
    suspend operator fun invoke(): RatingPromptState
}
