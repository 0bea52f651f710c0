/*
 * Exposes the use case's delivery date, formatted by the repository, as state for the UI.
 */
package bazaar.tech.com.basket.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.DeliveryRepository
import delivery.GetDeliveryDateUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class DeliveryDateViewModel(
    getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val deliveryRepository: DeliveryRepository
) : ViewModel() {

    /**
     * Starts as an empty string and collects upstream only while subscribed, stopping as soon as
     * the last collector leaves.
     */
    val deliveryDateState: StateFlow<String> = getDeliveryDateUseCase(Unit)
        .map { deliveryDate -> deliveryRepository.formatDeliveryDate(deliveryDate) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")
}
