package app.navhost

import bazaar.tech.com.navhost.viewmodel.HomeNavViewModel

class LogGameIconClickedContinuation(private val viewModel: HomeNavViewModel, private val gameId: String?) {
    suspend operator fun invoke() {
        // Passes gameId through unchanged (null with no game going on, which the use case skips).
        viewModel.campaignUseCase(gameId)
    }
}
