/*
 * Holds the state of the credit eligibility screen and the calls that change it. Progress and
 * avail-credit results go into two state flows. screenUiState merges them into one
 * ECScreenUiState, shared eagerly so it has a value before anyone collects it. Card expansion
 * lives in expandedCardIds and expandedState. getCreditEligibilityProgress loads progress,
 * pre-expands the first flagged card through onCardArrowClicked, then publishes success or empty.
 * availCredit asks the payment service whether onboarding is available.
 */
package com.tech.bazaar.eligibility.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.payments.services.PaymentServices
import eligibility.GetEligibilityProgressUseCase
import com.tech.bazaar.eligibility.model.CreditEligibilityModel
import eligibility.ui.state.ECScreenUiState
import com.tech.bazaar.shared.wallet.domain.model.LendingStatusResponseModel.LendingStatus
import app.model3.BaseEvent
import ui.status.ProgressStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.io.IOException
import preferences.Preferences

class CreditEligibilityViewModel(
    application: Application,
    private val creditEligibilityRepository: PaymentServices,
    private val screenDataRepository: GetEligibilityProgressUseCase,
    private val preferences: Preferences
) : AndroidViewModel(application) {

    val progressState: MutableStateFlow<ProgressState> = MutableStateFlow(value = ProgressState.IdleState)
    val availCreditState: MutableStateFlow<AvailCreditState> = MutableStateFlow(value = AvailCreditState.IdleState)
    val expandedState: MutableStateFlow<ExpandedState> = MutableStateFlow(value = ExpandedState.ExpandedIdleState)
    val expandedCardIds: MutableStateFlow<List<Int>> = MutableStateFlow(value = emptyList())

    /**
     * Both sources start as idle MutableStateFlows, so combine emits at once. The initial value
     * matches the seed given to stateIn until either flow changes.
     */
    val screenUiState = progressState.combine(availCreditState) { eligibilityProgressState, availCreditState ->
        ECScreenUiState(
            ecProgressState = eligibilityProgressState,
            availCreditState = availCreditState
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ECScreenUiState(ProgressState.IdleState, AvailCreditState.IdleState))
    /**
     * A card that is not started leaves the id list alone and only signals ExpandedOpenState.
     * Otherwise at most one id stays expanded: tapping card 3 while [2] is open gives [3], and
     * tapping card 3 again leaves [3] unchanged.
     */
    fun onCardArrowClicked(card: CreditEligibilityModel.CreditEligibilityDetail) {
        if(card.status == ProgressStatus.NOT_STARTED) {
            viewModelScope.launch{
                expandedState.emit(ExpandedState.ExpandedOpenState)
            }
        } else {
            val currentExpandedIds = expandedCardIds.value.toMutableList()
            if (!currentExpandedIds.contains(card.id)) {
                // current state doesn't contain current card e.g. 2, show only card with id[2]
                currentExpandedIds.clear()
                currentExpandedIds.add(card.id)
            }
            // A list equal to the current one does not make the state flow emit again.
            expandedCardIds.value = currentExpandedIds
        }
    }

    fun availCredit() {
        viewModelScope.launch {
            try {
                availCreditState.emit(AvailCreditState.LoadingState)
                val response = creditEligibilityRepository.bazaarPayService.checkOnboardingAvailability()
                if (response.isSuccessful) {
                    // A successful response with an empty body counts as DISABLED lending status.
                    val lendingStatus = response.body() ?: LendingStatus.DISABLED
                    availCreditState.emit(AvailCreditState.SuccessState(lendingStatus))
                } else {
                    // An HTTP error status and an IOException both end in DisabledState. Other
                    // exceptions are not caught here.
                    availCreditState.emit(AvailCreditState.DisabledState)
                }
            } catch (e: IOException) {
                availCreditState.emit(AvailCreditState.DisabledState)
            }
        }
    }

    fun getCreditEligibilityProgress() {
        viewModelScope.launch {
            progressState.emit(ProgressState.LoadingState)
            val state = screenDataRepository.getCreditEligibilityProgress(eligibilityType = "screen_visited")
            if (state != null) {
                // Only the first detail flagged isExpended is used. For a started card, the id
                // list is updated before Success is emitted.
                val card = state.details?.firstOrNull { it.isExpended }
                card?.let { onCardArrowClicked(it) }
                progressState.emit(ProgressState.Success(state))
            } else {
                // A null result from the use case becomes EmptyState. Null details only skip the
                // pre-expansion.
                progressState.emit(ProgressState.EmptyState)
            }
        }
    }

    /** Sends a tap on a month's card, with the month's status, to analytics. */
    fun logTargetClicked(status: String) {
        preferences.dispatcher.send(BaseEvent("icon_button_clicked", hashMapOf("BCA_Type" to "EC_target", "status" to status)))
    }

    /**
     * Without this reset, a second ExpandedOpenState would equal the current value and the state
     * flow would not emit it.
     */
    fun setExpandedUIStateToIdle() {
        viewModelScope.launch {
            expandedState.emit(ExpandedState.ExpandedIdleState)
        }
    }
}
