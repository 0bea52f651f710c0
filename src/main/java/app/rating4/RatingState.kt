package app.rating4

/**
 * ShowToast is transient; the view model replaces it immediately with another state.
 */
sealed class RatingState {
    object Idle : RatingState()
    object Loading : RatingState()
    object Success : RatingState()
    data class ShowToast(val message: String) : RatingState()
}
