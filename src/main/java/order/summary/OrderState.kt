/*
 * Four load outcomes: a validation failure always carries a message, while a general Failure's
 * message may be null.
 */
package order.summary

import com.tech.bazaar.shared.order.data.model.OrderHistoryDetailModel

sealed interface OrderState {
    data object Loading : OrderState
    data class Success(val orderModel: OrderHistoryDetailModel) : OrderState
    data class OrderValidationFailure(val message: String) : OrderState
    data class Failure(val message: String?) : OrderState
}
