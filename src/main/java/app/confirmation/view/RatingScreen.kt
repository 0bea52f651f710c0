/*
 * Places RatingSection inside a Column that carries the caller's modifier, passing the status,
 * rating state and click callback through unchanged.
 */
package app.confirmation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.order.ui.OrderStatusUiState
import app.order.ui.RatingState

@Composable
fun showRating(
    status: OrderStatusUiState,
    modifier: Modifier,
    ratingUiState: RatingState,
    onRatingClicked: () -> Unit
) {
    Column(modifier = modifier) {
        RatingSection(status, ratingUiState, onRatingClicked)
    }
}
