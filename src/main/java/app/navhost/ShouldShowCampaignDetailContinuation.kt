/*
 * Builds the home navigation state and publishes it to the view model's uiState. It asks the game
 * use case whether to show the campaign detail screen. It then takes only the first emission of
 * MOV orders to find an ongoing game id.
 */
package app.navhost

import bazaar.tech.com.navhost.viewmodel.HomeNavViewModel
import com.dorbelia.database.entity.FulfillmentStatus
import com.dorbelia.database.entity.StockMovementType
import kotlinx.coroutines.flow.first
import app.network.LoadState

class ShouldShowCampaignDetailContinuation(private val viewModel: HomeNavViewModel) {
    suspend operator fun invoke() {
        val showCampaignDetailScreen: Boolean = viewModel.gameUseCase.shouldShowCampaignDetail()
        var ongoingGameId: String? = null
        when (val result =
            viewModel.configUseCase.observeOrders(StockMovementType.MOV).first()) {
            is LoadState.Success -> {
                if (result.data.isNotEmpty()) {
                    val inProgressOrders =
                        result.data.filter {
                            (it.status == FulfillmentStatus.IN_PROGRESS) || (it.status == FulfillmentStatus.NOT_STARTED)
                        }
                    // The id is set only when exactly one order is in progress or not started.
                    // Zero such orders, two or more, or a non-success load leave it null.
                    ongoingGameId = if (inProgressOrders.size == 1) {
                        val singleOrder = inProgressOrders.first()
                        singleOrder.id
                    } else {
                        null
                    }
                }
            }

            else -> {}
        }
        viewModel.uiState.value = HomeNavUIStateModel(showCampaignDetailScreen, ongoingGameId)
    }
}
