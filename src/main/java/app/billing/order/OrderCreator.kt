package app.billing.order

import Nq.k0_2
import com.tech.bazaar.shared.billing.data.model.PaymentMethod

/**
 * Creates an order for the given amount and payment method.
 */
interface OrderCreator {
    fun createOrder(value: Double, paymentMethod: PaymentMethod): k0_2
}
