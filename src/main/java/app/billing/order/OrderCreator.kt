/*
 * Starts an order for an amount and payment method and emits its states as a Flow.
 */
package app.billing.order

import com.tech.bazaar.shared.billing.data.model.PaymentMethod
import kotlinx.coroutines.flow.Flow
import order.summary.OrderState

interface OrderCreator {
    fun createOrder(value: Double, paymentMethod: PaymentMethod): Flow<OrderState>
}
