/*
 * Refreshes the basket by collecting the delivery source flow until it completes.
 */
package basket.viewmodel

import kotlinx.coroutines.flow.collect

internal suspend fun CartSummaryViewModel.refreshBasket() {
        deliverySource().collect()
    }
