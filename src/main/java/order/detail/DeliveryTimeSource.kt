/*
 * Gives a flow of load states, each with an optional delivery-time holder.
 */
package order.detail

import app.network.LoadState
import kotlinx.coroutines.flow.Flow

fun interface DeliveryTimeSource {
    operator fun invoke(params: Unit): Flow<LoadState<DeliveryDateHolder?>>
}
