package bazaar.tech.com.categories.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.providers.RatingPromptState
import app.providers.RatingState
import app.rating.LastOrderRatingStatusUseCase
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.produceIn

/**
 * The home tab's view model: the last-order rating check (app.categories.checkLastOrderRatingStatus)
 * and the prompt's state. Its members of another home version are in ItemViewModelUnused.kt.
 */
class ItemViewModel(
    val lastOrderRatingStatusUseCase: LastOrderRatingStatusUseCase,
) : ViewModel() {

    /**
     * No replay or buffer, so an emission with no active collector is dropped and emit suspends
     * until collectors take it.
     */
    val userChangedChannel = MutableSharedFlow<Any?>()
    val userChangedFlow = userChangedChannel

    /**
     * Each check's result for the prompt (categories.fragment.observeOrderRatingStatus), kept until
     * the screen takes it, and taken once: an order to rate is Success, no prompt is Empty, a failed
     * check Idle.
     */
    val orderRatingStatus: ReceiveChannel<RatingState> =
        userChangedFlow.map { state ->
            when (state) {
                is RatingPromptState.Show -> RatingState.Success(state.model)
                RatingPromptState.Hide -> RatingState.Empty
                else -> RatingState.Idle
            }
        }.produceIn(viewModelScope)
}
