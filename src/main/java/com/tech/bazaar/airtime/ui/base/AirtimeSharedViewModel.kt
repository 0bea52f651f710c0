/*
 * Holds the state shared across the airtime screens: the load in progress, the chosen telco
 * config, the amount and the wallet balance, backed by a helper that stores the config and the
 * wallet. Screens update this state through the updateTelcoInfo overloads and selectTelcoConfig.
 * They check amounts with validateAmount against the balance and the load's telco limits, and send
 * analytics through the track methods.
 */
package com.tech.bazaar.airtime.ui.base

import app.airtime.prefs.AirtimeViewModel
import airtimeshared.EventParams
import airtimestate.CoinStatusType
import appevent.AppEvent
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import app.telco.model.DiscountType
import app.telco.model.ServiceStatus
import app.telco.model.TelcoProvider
import app.model3.BaseEvent
import airtime.UserWallet
import airtime3.PutLoadDetailsCoroutine
import details.AmountDetails
import details.LoadDetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class AirtimeSharedViewModel @Inject constructor(
    val airtimeSharedHelper: AirtimeViewModel,
    private val appEvent: AppEvent
) : ViewModel() {

    val uiState: MutableState<LoadDetails?> = mutableStateOf(null)
    /**
     * Initializers run in order, so this reads the helper's config before the init block below
     * replaces it with an empty one.
     */
    val telcoConfig: MutableState<TelcoConfig?> = mutableStateOf(airtimeSharedHelper.getTelcoConfig())
    /**
     * uiState is always null at this point, so the promo id is an empty string and the amounts
     * start at 0.0.
     */
    val amountState: MutableState<AmountDetails> = mutableStateOf(
        AmountDetails(uiState.value?.promoId ?: "", 0.0, 0.0, 0.0, null)
    )
    /**
     * Falls back to 0.0 when the helper has no wallet, so any positive amount fails the balance
     * check in validateAmount.
     */
    val balanceState = mutableStateOf(airtimeSharedHelper.getWallet()?.availableBalance ?: 0.0)

    init {
        // resets the shared config to an empty one; the helper also persists it
        airtimeSharedHelper.setTelcoConfig(
            TelcoConfig(
                "",
                TelcoProvider.TELENOR,
                "",
                ServiceStatus.ACTIVE,
                0.0,
                DiscountType.PERCENTAGE,
                0.0,
                0.0,
                emptyList(),
                false
            )
        )
    }

    fun loadData() {
        viewModelScope.launch {
        }
    }
    fun updateTelcoInfo(userWallet: UserWallet) {
        // The balance is read back from the helper after storing, so balanceState mirrors whatever
        // wallet the helper keeps.
        airtimeSharedHelper.setWallet(userWallet)
        balanceState.value = airtimeSharedHelper.getWallet()?.availableBalance ?: 0.0
    }
    /** The number and the telco chosen on the network screen become the load in progress. */
    fun updateTelcoInfo(phoneNumber: String, telcoConfig: TelcoConfig) {
        PutLoadDetailsCoroutine(this, phoneNumber, telcoConfig)
    }

    /** The network chosen on the packages' network screen; its commission prices the package. */
    fun selectTelcoConfig(config: TelcoConfig?) {
        telcoConfig.value = config
        // A null config clears the observed state but leaves the helper's stored config unchanged.
        config?.let { airtimeSharedHelper.setTelcoConfig(it) }
    }

    /**
     * Checks run in order, so the balance comes before the limits: with balance 100, min 50 and
     * max 500, an amount of 120 gives INVALID_COINS and 30 gives MIN_AMOUNT. No load, or no telco
     * config on it, also yields MIN_AMOUNT.
     */
    fun validateAmount(amount: Double): CoinStatusType {
        val balance = balanceState.value
        return uiState.value?.let { uiState ->
            val telcoConfig: TelcoConfig = uiState.telcoConfig ?: return CoinStatusType.MIN_AMOUNT
            when {
                amount > balance -> CoinStatusType.INVALID_COINS
                amount < telcoConfig.minValue -> CoinStatusType.MIN_AMOUNT
                amount > telcoConfig.maxValue -> CoinStatusType.MAX_AMOUNT
                else -> CoinStatusType.VALID
            }
        } ?: CoinStatusType.MIN_AMOUNT
    }
    fun trackBackClicked(source: String?) {
        appEvent.analytics.trackEvent(BaseEvent("back_button_clicked", EventParams.create(appEvent, "screenName", source)))
    }
    fun trackButtonClicked(buttonType: String?) {
        appEvent.analytics.trackEvent(BaseEvent("button_clicked", EventParams.create(appEvent, "buttonType", buttonType)))
    }
    fun trackLoadOptionsClicked(optionType: String?) {
        appEvent.analytics.trackEvent(BaseEvent("load_options_btn", EventParams.create(appEvent, "optionType", optionType)))
    }
}
