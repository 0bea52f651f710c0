/*
 * Turns an order id into reward UI state by fetching game details and campaign status for that id
 * and mapping each latest pair.
 */
package bazaar.tech.com.orderhistory.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import campaign.CampaignRepository
import app.order.data.GameRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.stateIn

class RewardViewModel(
    private val repository: GameRepository,
    private val rewardDataSource: CampaignRepository
) : ViewModel() {

    /**
     * Null until an id is set, and null values never reach the fetch.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val orderIdFlow = MutableStateFlow<String?>(null)

    /**
     * flatMapLatest cancels the previous order's flows when a new id arrives. combine waits for
     * one value from each source before it emits. Eagerly sharing starts at ViewModel creation,
     * with Loading as the first value.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val rewards = orderIdFlow
        .filterNotNull()
        .distinctUntilChanged()
        .flatMapLatest { orderId ->
            combine(
                repository.fetchGameDetailsByOrderNumber(orderId),
                rewardDataSource.observeCampaign(orderId).onCompletion { }
            ) { game, coins ->
                RewardDetailsMapper.map(game, coins)
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            RewardUiState.Loading
        )
}
