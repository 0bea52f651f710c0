package payment.viewmodel

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.cache2.RemoteConfig
import com.tech.bazaar.shared.payment.data.model.UpdateInstrumentRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.connectivity.ApiResult
import payment2.PaymentGateway

/**
 * Each call publishes one state flow per operation. The matching action classes and setters are
 * the only writers. The calls go to the card instrument endpoints (payment2.PaymentGateway).
 */
class PaymentViewModel(
    val gateway: PaymentGateway,
    val featureFlags: RemoteConfig,
) : BaseViewModel() {

    /**
     * Each flow starts idle and keeps only its latest value, so a repeated identical state is not
     * emitted again.
     */
    private val _fetchCardStateFlow =
        MutableStateFlow<FetchInstrumentsState>(FetchInstrumentsState.FetchInstrumentsIdleState)

    val fetchCardStateFlow: StateFlow<FetchInstrumentsState> = _fetchCardStateFlow.asStateFlow()

    /**
     * Resets to idle before calling, so a retry after an error briefly clears the error state.
     */
    fun fetchCardDetails() {
        viewModelScope.launch {
            _fetchCardStateFlow.value = FetchInstrumentsState.FetchInstrumentsIdleState

            when (val response = gateway.fetchCards()) {
                // With the card gateway disabled (is_card_payment_gateway_enabled, RemoteConfig.isExpired), no
                // cards are passed on, even after a successful fetch.
                is ApiResult.Success -> setFetchCardState(FetchInstrumentsState.FetchInstrumentsSuccessState(
                    if (featureFlags.isExpired()) response.data else response.data.copy(paymentInstruments = emptyList())))
                is ApiResult.Failure -> setFetchCardState(FetchInstrumentsState.FetchInstrumentsErrorState)
            }
        }
    }

    /** Removes the card (the instrument made inactive), then lists the cards again. */
    fun deleteCard(instrumentId: String?) {
        viewModelScope.launch {
            if (instrumentId != null && gateway.updateInstrument(UpdateInstrumentRequest(instrumentId, false, false)) is ApiResult.Success) {
                fetchCardDetails()
            }
        }
    }

    fun reload() = fetchCardDetails()

    fun setFetchCardState(fetchCardUiState: FetchInstrumentsState) {
        _fetchCardStateFlow.value = fetchCardUiState
    }
}
