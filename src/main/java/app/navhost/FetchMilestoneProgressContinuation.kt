/*
 * Turns each milestone progress update from the view model into a banner state emitted on its
 * bannerState, with one branch per progress state. collectLatest cancels handling of an update
 * once a newer one arrives. This matters for the achieved branch, which suspends before it starts
 * the basket update.
 */
package app.navhost

import bazaar.tech.com.navhost.viewmodel.HomeNavViewModel
import androidx.lifecycle.viewModelScope
import milestone.MilestoneState
import milestone.MilestoneProgressBarUiData
import milestone.MilestoneProgressState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.text.DecimalFormat

class FetchMilestoneProgressContinuation(private val viewModel: HomeNavViewModel) {

    suspend operator fun invoke() {
        viewModel.milestoneProgressUpdater().collectLatest {
            when (it.state) {
                MilestoneProgressState.MILESTONE_NOT_STARTED -> {
                    viewModel.bannerState.emit(MilestoneState.Idle)
                }

                MilestoneProgressState.ORDER_PLACED_WITHOUT_REWARD -> {
                    viewModel.bannerState.emit(MilestoneState.OrderPlaced(false))
                }

                MilestoneProgressState.ORDER_PLACED_WITH_REWARD -> {
                    viewModel.bannerState.emit(MilestoneState.OrderPlaced(true))
                }

                MilestoneProgressState.ORDER_FULFILLED -> {
                    viewModel.bannerState.emit(MilestoneState.OrderFulfilled(it.reward.toInt()))
                }

                MilestoneProgressState.LAST_MILESTONE_ACHIEVED -> {
                    viewModel.bannerState.emit(MilestoneState.LastMilestoneAchieved(it.progress))
                }

                MilestoneProgressState.MILESTONE_ACHIEVED -> {
                    viewModel.bannerState.emit(MilestoneState.MilestoneAchieved(it.progress))
                    // The pause keeps the achieved banner up for three seconds. If a newer update
                    // arrives during the pause, this branch is cancelled and the basket update
                    // never starts.
                    delay(3000)
                    // This runs in the view model's scope, so the basket update outlives the
                    // cancellation of this collection block.
                    viewModel.viewModelScope.launch {
                        MilestoneBasketUpdate(viewModel).invoke()
                    }
                }

                MilestoneProgressState.MILESTONE_IN_PROGRESS -> {
                    val rewardTarget = it.remainingTarget
                    // A remaining target of 1500.0 becomes "1,500" with default-locale grouping,
                    // and exactly zero becomes "0".
                    val rewardTargetStr =
                        if (rewardTarget == 0.0) "0" else DecimalFormat("#,###.##").format(rewardTarget)

                    val milestoneProgressBarUiData =
                        MilestoneProgressBarUiData(
                            progress = it.progress,
                            reward = it.reward.toInt(),
                            remainingTarget = rewardTargetStr
                        )
                    viewModel.bannerState.emit(
                        MilestoneState.MilestoneInProgress(milestoneProgressBarUiData)
                    )
                }
            }
        }
    }
}
