/*
 * Keeps the state of a game-details screen: fetchGameDetailsByOrderNumber asks the repository for
 * one order's details in viewModelScope, then sets uiState to Success holding the response or to
 * Error.
 */
package bazaar.tech.com.orderhistory.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import repository.GameDetailsRepository
import bazaar.tech.com.orderhistory.model.GameDetailsResponse
import state.GameDetailsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class OrderHistoryDetailViewModel(application: Application, val repository: GameDetailsRepository) : AndroidViewModel(application) {

    val uiState = MutableStateFlow<GameDetailsState>(GameDetailsState.Idle)

    fun fetchGameDetailsByOrderNumber(orderNumber: String) {
        if (uiState.value == GameDetailsState.Loading) return

        viewModelScope.launch {
            val result = repository.fetchGameDetails(orderNumber)
            // Any result that is not a GameDetailsResponse, including null, becomes Error.
            when (result) {
                is GameDetailsResponse -> uiState.value = GameDetailsState.Success(result)
                else -> uiState.value = GameDetailsState.Error("")
            }
        }
    }
}
