/*
 * Tells the UI whether to show the in-app review; by default it is hidden and the viewed callback
 * does nothing.
 */
package app.inappreview

data class InAppReviewUiState(
	val showInAppReview: Boolean = false,
	val onViewed: () -> Unit = {}
)
