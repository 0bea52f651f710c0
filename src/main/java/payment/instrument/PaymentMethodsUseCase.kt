/*
 * Invokable contract returning a flow of the selected payment method, possibly null.
 */
package payment.instrument

import com.tech.bazaar.shared.billing.data.model.PaymentMethod
import kotlinx.coroutines.flow.Flow

interface PaymentMethodsUseCase {
    operator fun invoke(): Flow<PaymentMethod?>
}
