package payment.viewmodel

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.cache2.RemoteConfig
import com.tech.bazaar.shared.payment.data.model.CreateInstrumentRequest
import com.tech.bazaar.shared.payment.data.model.UpdateInstrumentRequest
import com.tech.bazaar.shared.payment.presestation.FetchCardConsentState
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

    private val _cardConfigurationState =
        MutableStateFlow<CardConfigurationState>(CardConfigurationState.CardConfigurationIdleState)
    val cardConfigurationStateFlow: StateFlow<CardConfigurationState> = _cardConfigurationState.asStateFlow()

    private val _cardConsentState = MutableStateFlow<FetchCardConsentState>(FetchCardConsentState.CardConsentIdleState)
    val cardConsentStateFlow: StateFlow<FetchCardConsentState> = _cardConsentState.asStateFlow()

    private val _createInstrumentState =
        MutableStateFlow<InstrumentDetailsState>(InstrumentDetailsState.InstrumentDetailsIdleState)
    val createInstrumentStateFlow: StateFlow<InstrumentDetailsState> = _createInstrumentState.asStateFlow()

    /** The card gateway's keys for the card form (GET /v1/payment/card/config). */
    fun getCardConfigurationState() {
        viewModelScope.launch {
            _cardConfigurationState.value = when (val response = gateway.cardConfiguration()) {
                is ApiResult.Success -> CardConfigurationState.CardConfigurationSuccessState(response.data)
                is ApiResult.Failure -> CardConfigurationState.CardConfigurationErrorState
            }
        }
    }

    /** A new consent (the gateway's payment intent) for the card about to be added. */
    fun fetchConfirmTokenKey() {
        viewModelScope.launch {
            _createInstrumentState.value = InstrumentDetailsState.InstrumentDetailsIdleState
            _cardConsentState.value = when (val response = gateway.cardConsent()) {
                is ApiResult.Success -> FetchCardConsentState.Success(response.data)
                is ApiResult.Failure -> FetchCardConsentState.CardConsentErrorState
            }
        }
    }

    /** After the gateway confirmed the card: it becomes the customer's instrument. */
    fun createInstrument(consentId: String) {
        viewModelScope.launch {
            _cardConsentState.value = FetchCardConsentState.CardConsentIdleState
            _createInstrumentState.value = when (val response = gateway.createInstrument(CreateInstrumentRequest(consentId))) {
                is ApiResult.Success -> InstrumentDetailsState.InstrumentDetailsSuccessState(response.data)
                is ApiResult.Failure -> InstrumentDetailsState.InstrumentDetailsErrorState
            }
        }
    }

    fun setCardConsentState(cardConsentState: FetchCardConsentState?) {
        _cardConsentState.value = cardConsentState ?: FetchCardConsentState.CardConsentIdleState
    }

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

    /** Add card closes: its consent and saved card are done with, so a next add card starts afresh. */
    fun onCloseClicked() {
        _cardConsentState.value = FetchCardConsentState.CardConsentIdleState
        _createInstrumentState.value = InstrumentDetailsState.InstrumentDetailsIdleState
    }

    fun setFetchCardState(fetchCardUiState: FetchInstrumentsState) {
        _fetchCardStateFlow.value = fetchCardUiState
    }
}
