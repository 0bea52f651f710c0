package app.navhost

import bazaar.tech.com.navhost.viewmodel.HomeNavViewModel

class LogGameIconClickedContinuation(private val viewModel: HomeNavViewModel, private val gameId: String) {
    suspend operator fun invoke() {
        // Passes gameId through unchanged; no validation happens here.
        viewModel.campaignUseCase(gameId)
    }
}
