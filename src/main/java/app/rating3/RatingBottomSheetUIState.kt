/*
 * Rating sheet state, replaced via copy whenever the user interacts.
 */
package app.rating3

data class RatingBottomSheetUIState(
    val rating: kotlin.Int = 0,
    val promptTextRes: kotlin.Int = 2132017835,
    val feedbackText: kotlin.String = "",
    val showFeedbackText: kotlin.Boolean = false)
