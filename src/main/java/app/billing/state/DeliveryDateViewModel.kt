/*
 * Exposes the delivery date as a StateFlow. The source is invoked with Unit, mapped through
 * DeliveryDateMapFlow and shared only while subscribed, starting from an empty string.
 */
package app.billing.state

import dates.DateHelper
import order.detail.DeliveryTimeSource
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import app.base.BaseViewModel

class DeliveryDateViewModel(
    private val deliveryUseCase: DeliveryTimeSource,
    internal val dateHelper: DateHelper,
) : BaseViewModel() {
    val deliveryDate: StateFlow<String> =
        DeliveryDateMapFlow(deliveryUseCase(Unit), this).stateIn(
            scope = scopeHolder.scope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = "",
        )
}
