package app.guest

/**
 * Fetches a guest user token for the given location.
 *
 * @param viewModel Instance of [GuestViewmodel] responsible for handling guest logic.
 */
class InitializeGuestContinuation(
    private val viewModel: GuestViewmodel,
    private val latitude: Double,
    private val longitude: Double,

    ) {

    /**
     * Suspends until the view model finishes the token fetch and any state change that follows.
     */
    suspend operator fun invoke(
    ) {
        viewModel.fetchGuestUserToken(latitude, longitude)
    }
}
