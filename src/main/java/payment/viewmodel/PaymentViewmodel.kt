package payment.viewmodel

import app.base.BaseViewModel
import app.cache2.RemoteConfig
import com.tech.bazaar.shared.billing.data.model.PaymentMethod
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.connectivity.ApiResult
import payment.analytics.PaymentAnalytics
import payment.instrument.CreateInstrumentUseCase
import payment.instrument.DeleteInstrumentUseCase
import payment.instrument.FetchCardDetailsUseCase
import payment.instrument.GetCardConfigurationUseCase
import payment.instrument.UpdateInstrumentUseCase
import payment.local.PaymentMethodLocalDataSource

/**
 * Each call publishes one state flow per operation. The matching action classes and setters are
 * the only writers.
 */
internal class PaymentViewmodel(
    internal val cardConfigurationUseCase: GetCardConfigurationUseCase,
    val deleteInstrumentUseCase: DeleteInstrumentUseCase,
    val createInstrumentUseCase: CreateInstrumentUseCase,
    val fetchCardDetailsUseCase: FetchCardDetailsUseCase,
    val updateInstrumentUseCase: UpdateInstrumentUseCase,
    val paymentAnalytics: PaymentAnalytics,
    val featureFlags: RemoteConfig,
    val selectedPaymentMethods: PaymentMethodLocalDataSource,
) : BaseViewModel() {

    /**
     * Each flow starts idle and keeps only its latest value, so a repeated identical state is not
     * emitted again.
     */
    private val _cardConfigurationState =
        MutableStateFlow<CardConfigurationState>(CardConfigurationState.IdleState)

    private val _cardConsentState =
        MutableStateFlow<CardConsentState>(CardConsentState.IdleState)

    private val _createInstrumentState =
        MutableStateFlow<InstrumentDetailsState>(InstrumentDetailsState.IdleState)

    private val _fetchCardStateFlow =
        MutableStateFlow<FetchInstrumentsState>(FetchInstrumentsState.IdleState)

    private val _updateInstrumentState =
        MutableStateFlow<PaymentState>(PaymentState.UpdateIdleState)

    val cardConfigurationStateFlow: StateFlow<CardConfigurationState> = _cardConfigurationState.asStateFlow()
    val cardConsentStateFlow: StateFlow<CardConsentState> = _cardConsentState.asStateFlow()
    val createInstrumentStateFlow: StateFlow<InstrumentDetailsState> = _createInstrumentState.asStateFlow()
    val fetchCardStateFlow: StateFlow<FetchInstrumentsState> = _fetchCardStateFlow.asStateFlow()
    val updateInstrumentStateFlow: StateFlow<PaymentState> = _updateInstrumentState.asStateFlow()

    /**
     * Resets to idle before calling, so a retry after an error briefly clears the error state.
     */
    fun fetchCardDetails() {
        viewModelScope.launch {
            _fetchCardStateFlow.value = FetchInstrumentsState.IdleState

            when (val response = fetchCardDetailsUseCase.invoke()) {
                is ApiResult.Success -> {
                    val cards = PaymentMethod.fromInstrumentsResponse(response.data)
                    // With the card gateway disabled, no cards are passed on, even after a
                    // successful fetch. The success state still carries the full response.
                    val eligibleCards = if (!featureFlags.isCardPaymentGatewayEnabled()) {
                        emptyList()
                    } else {
                        cards
                    }
                    // This runs before the success state is published, so observers of the fetch
                    // state see the handed-over list already applied.
                    selectedPaymentMethods.invoke(eligibleCards)
                    setFetchCardState(FetchInstrumentsState.SuccessState(response.data))
                }
                is ApiResult.Failure -> setFetchCardState(FetchInstrumentsState.ErrorState)
            }
        }
    }

    fun setCardConfigurationState(cardConfigurationState: CardConfigurationState) {
        _cardConfigurationState.value = cardConfigurationState
    }

    fun setCardConsentState(cardConsentState: CardConsentState) {
        _cardConsentState.value = cardConsentState
    }

    /**
     * Logs every state change to standard output before storing it.
     */
    fun setFetchCardState(fetchCardUiState: FetchInstrumentsState) {
        println("card fetched fetchCardUiState: $fetchCardUiState")
        _fetchCardStateFlow.value = fetchCardUiState
    }

    fun setUpdateInstrumentState(updateInstrumentState: PaymentState) {
        _updateInstrumentState.value = updateInstrumentState
    }

    fun setCreateInstrumentState(createInstrumentState: InstrumentDetailsState) {
        _createInstrumentState.value = createInstrumentState
    }
}
