/*
 * Turns the delivery-date flow from GetDeliveryDateUseCase into a StateFlow of DeliveryInfo, which
 * holds InitialState until the first emission arrives.
 */
package bazaar.tech.com.basket.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import domain.GetDeliveryDateUseCase

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import state.InitialState

internal class DeliveryOptionsViewModel(
    getDeliveryDateUseCase: GetDeliveryDateUseCase,
) : ViewModel() {

    /**
     * SharingStarted.Eagerly starts collecting as soon as the view model is built, and
     * viewModelScope stops collection when it is cleared; scheduledDeliveryEnabled keeps its false
     * default.
     */
    val deliveryInfo = getDeliveryDateUseCase(Unit)
            .map { DeliveryInfo(it.standardDeliveryAt) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = InitialState,
            )

    /**
     * Class holding delivery information
     */
    data class DeliveryInfo(
        val standardDeliveryAt: String,
        val scheduledDeliveryEnabled: Boolean = false,
    )
}
