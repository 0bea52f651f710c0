/*
 * Declares the order analytics calls the order flow makes: single products, bundles, backend order
 * creation and failure, a brand discount, and the placed-order event in a general and a first-time
 * form. The last two take identical wallet, credit, idempotency and end-time arguments.
 * DefaultSendOrderEventsUseCase depends only on this contract. Some parameter names differ from
 * the implementation's, which matters only for calls that use named arguments.
 */
package app.order.events

import app.basket.model.BasketDiscountModel
import app.product.model.ProductModel
import com.tech.bazaar.shared.common.domain.model.Plans
import com.tech.bazaar.shared.order.data.model.OrderRequestModel
import order.summary.BundleEventData
import order.summary.LastOrder

interface OrderEventsTracker {
    fun trackOrderedProduct(
        quantity: Int,
        product: ProductModel,
        categoryName: String,
        position: Int,
        orderId: String?,
        orderNumber: String?
    )

    fun trackOrderedBundleProduct(
        data: BundleEventData,
        orderModel: LastOrder,
        categoryName: String
    )

    fun trackOrderBackendFailure(request: OrderRequestModel, code: Int, message: String?)

    fun trackBrandEltebexApplied(discountModel: BasketDiscountModel)

    fun trackCreateOrderBackend(request: OrderRequestModel, idempotencyKey: String, endTime: Long)

    fun trackAppOrder(
        orderData: LastOrder,
        finalWalletAmount: Int,
        walletToggleState: Boolean,
        availableWalletAmount: Int,
        creditPlanToggle: Boolean,
        availableCreditAmount: Double,
        appliedCreditAmount: Double,
        creditPlansModel: Plans?,
        idempotencyKey: String,
        endTime: Long
    )

    fun trackFirstTimeAppOrder(
        orderData: LastOrder,
        finalWalletAmount: Int,
        walletToggleState: Boolean,
        availableWalletAmount: Int,
        creditPlanToggle: Boolean,
        availableCreditAmount: Double,
        appliedCreditAmount: Double,
        creditPlansModel: Plans?,
        idempotencyKey: String,
        endTime: Long
    )
}
