/*
 * Holds the text, color and review flag shown in the basket alert bar.
 */
package basket.ui

data class AlertBarUiState(
    val title: String,
    val description: String,
    val color: AlertColor,
    val isReviewRequired: Boolean
)
