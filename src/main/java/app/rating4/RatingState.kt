package app.rating4

/**
 * ShowToast is transient; the view model follows it with another state once collectors took it.
 */
sealed class RatingState {
    object Idle : RatingState()
    object Loading : RatingState()
    object Success : RatingState()
    data class ShowToast(val message: String) : RatingState()
}
