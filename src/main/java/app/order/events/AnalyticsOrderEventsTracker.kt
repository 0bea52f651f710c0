/*
 * Turns order lifecycle moments into named analytics events, each sent as one call to the injected
 * tracker with a freshly built HashMap of properties. Public methods put their event-specific keys
 * and then delegate to companion helpers: putOrderFields for placed orders, putOrderRequestFields
 * for backend create and failure events, and putCreditFields for credit-plan data. basketItemMap
 * gives every line item one shape. Missing IDs and strings are mostly sent as empty strings rather
 * than left out, so each event keeps a stable set of keys.
 */
package app.order.events

import analytics6.AnalyticsTracker
import app.basket.model.BasketDiscountModel
import app.compose.PropertyMapper
import app.product.model.ProductModel
import com.tech.bazaar.shared.common.domain.model.Plans
import com.tech.bazaar.shared.order.data.model.OrderRequestModel
import kotlin.math.ceil
import order.summary.BundleEventData
import order.summary.LastOrder
import util.QuantityUtils

class AnalyticsOrderEventsTracker(
    private val eventLogger: AnalyticsTracker
) : OrderEventsTracker {

    /**
     * Held per tracker instance and reused for every ordered_product event; it is handed the event
     * map, so product keys land beside the order keys.
     */
    private val basketMapper = PropertyMapper()

    override fun trackOrderedProduct(
        quantity: Int,
        model: ProductModel,
        categoryName: String,
        position: Int,
        orderId: String?,
        orderNumber: String?
    ) {
        // Order keys go in before the mapper runs, so a product key with the same name would
        // replace them in the HashMap. QuantityOrdered is sent as a string while ProductPosition
        // stays an integer.
        eventLogger.track(
            "ordered_product",
            HashMap<String, Any?>().apply {
                put("OrderId", orderId ?: "")
                put("OrderNumber", orderNumber ?: "")
                put("CategoryTitle", categoryName)
                put("ProductPosition", position)
                put("QuantityOrdered", quantity.toString())
                basketMapper.addProductFields(this, model)
            }
        )
    }

    /**
     * Tracks a failed order creation at the backend.
     */
    override fun trackOrderBackendFailure(
        orderRequestModel: OrderRequestModel,
        errorCode: Int,
        errorMessage: String?
    ) {
        // Shares putOrderRequestFields with create_order_Backend, so a failure carries the same
        // request keys plus ErrorCode and ErrorMessage; ErrorMessage may be stored as null.
        eventLogger.track(
            "create_order_backend_failure",
            HashMap<String, Any?>().apply {
                putOrderRequestFields(this, orderRequestModel)
                put("ErrorCode", errorCode)
                put("ErrorMessage", errorMessage)
            }
        )
    }

    /**
     * Tracks that a Brand Eltebex discount was applied.
     */
    override fun trackBrandEltebexApplied(discountModel: BasketDiscountModel) {
        // promoted_brand is always true; a missing brand ID or name becomes an empty string, while
        // discount, reward type and unit pass through unchanged.
        eventLogger.track(
            "brand_eltebex_bazar_applied",
            HashMap<String, Any?>().apply {
                put("brand_id", discountModel.brandId ?: "")
                put("brand_name", discountModel.brandName ?: "")
                put("discount", discountModel.discount)
                put("reward_type", discountModel.rewardType)
                put("discount_unit", discountModel.discountUnit)
                put("promoted_brand", true)
            }
        )
    }

    override fun trackAppOrder(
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
    ) {
        // Wallet, idempotency and time keys go in first, then the order and credit helpers add
        // theirs; no key is written twice, so the order of these steps does not change the
        // payload.
        eventLogger.track(
            "app_order",
            HashMap<String, Any?>().apply {
                put("WalletAmount", finalWalletAmount)
                put("WalletToggleState", walletToggleState)
                put("AvailableWalletAmount", availableWalletAmount)
                put("IdempotencyKey", idempotencyKey)
                put("EndTime", endTime)
                putOrderFields(this, orderData)
                putCreditFields(
                    this,
                    creditPlansModel,
                    appliedCreditAmount,
                    availableCreditAmount,
                    creditPlanToggle
                )
            }
        )
    }

    override fun trackOrderedBundleProduct(
        data: BundleEventData,
        orderModel: LastOrder,
        categoryName: String
    ) {
        // Order ID and number fall back to empty strings when the LastOrder has no order data.
        eventLogger.track(
            "ordered_bundle_product",
            HashMap<String, Any?>().apply {
                put("ProductSource", data.productSource)
                put("OrderId", orderModel.orderData?.orderId ?: "")
                put("OrderNumber", orderModel.orderData?.orderNumber ?: "")
                put("CategoryTitle", categoryName)
                put("BundleID", data.id)
                put("BundleTitle", data.title)
            }
        )
    }

    override fun trackCreateOrderBackend(
        orderRequestModel: OrderRequestModel,
        idempotencyKey: String,
        endTime: Long
    ) {
        // The endTime argument is recorded under the StartTime key; the request keys come from the
        // helper the failure event also uses.
        eventLogger.track(
            "create_order_Backend",
            HashMap<String, Any?>().apply {
                putOrderRequestFields(this, orderRequestModel)
                put("IdempotencyKey", idempotencyKey)
                put("StartTime", endTime)
            }
        )
    }

    override fun trackFirstTimeAppOrder(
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
    ) {
        // Builds the same property set as trackAppOrder under a different event name, so the two
        // payloads match only while both bodies are edited together.
        eventLogger.track(
            "first_time_app_order",
            HashMap<String, Any?>().apply {
                put("WalletAmount", finalWalletAmount)
                put("WalletToggleState", walletToggleState)
                put("AvailableWalletAmount", availableWalletAmount)
                put("IdempotencyKey", idempotencyKey)
                put("EndTime", endTime)
                putOrderFields(this, orderData)
                putCreditFields(
                    this,
                    creditPlansModel,
                    appliedCreditAmount,
                    availableCreditAmount,
                    creditPlanToggle
                )
            }
        )
    }

    companion object {
        private fun putCreditFields(
            map: HashMap<String, Any?>,
            plans: Plans?,
            appliedCreditAmount: Double,
            availableCreditAmount: Double,
            creditPlanToggle: Boolean
        ) {
            // The three credit keys are always written; plan keys are added only when a plan is
            // given. CreditPlanFee is charge divided by 100 times the applied credit, rounded up:
            // a charge of 300 with 12.5 applied gives 3 × 12.5 = 37.5, sent as 38.
            map["UsedCreditAmount"] = appliedCreditAmount
            map["AvailableCreditAmount"] = availableCreditAmount
            map["CreditToggleState"] = creditPlanToggle
            plans?.let {
                map["PlanId"] = it.planId
                map["SelectedCreditPlanDays"] = it.duration
                map["CreditPlanFee"] =
                    ceil(it.charge.div(100) * appliedCreditAmount).toInt()
            }
        }

        private fun putOrderFields(map: HashMap<String, Any?>, orderData: LastOrder) {
            map["OrderId"] = orderData.orderData?.orderId ?: ""
            map["OrderNumber"] = orderData.orderData?.orderNumber ?: ""
            // The total string is parsed by QuantityUtils; when total is null the value 1 is sent.
            map["OrderTotal"] =
                orderData.total?.let { QuantityUtils.parseAmount(it) } ?: 1
            val orders = orderData.orders

            // BasketOrders and Content walk the same orders list: BasketOrders holds full line
            // items, Content only variant ID and quantity. An empty list gives a count of 0 and
            // two empty lists.
            map["BasketSkuCount"] = orders.size
            map["BasketOrders"] = orders.map {
                basketItemMap(
                    quantity = it.quantity,
                    id = it.variantId,
                    name = it.name,
                    discountedPrice = it.discountedPrice.toString(),
                    actualPrice = it.actualPrice.toString()
                )
            }
            map["Content"] = orders.map {
                mapOf(
                    "id" to it.variantId,
                    "quantity" to it.quantity
                )
            }
            map["Content_Type"] = "Product"
            map["Currency"] = "PKR"
        }

        private fun putOrderRequestFields(
            map: HashMap<String, Any?>,
            orderRequestModel: OrderRequestModel
        ) {
            map["CustomerId"] = orderRequestModel.customer.id ?: ""
            map["CustomerPhone"] = orderRequestModel.customer.phone ?: ""
            map["CustomerShippingAddress"] = orderRequestModel.customer.address.address ?: ""
            map["CustomerStoreName"] = orderRequestModel.customer.storeName ?: ""
            map["DeviceId"] = orderRequestModel.deviceId
            map["OrderSkuCount"] = orderRequestModel.items.size
            map["OrderItems"] = orderRequestModel.items.map {
                // Quantities are parsed to Int and a null variant ID or name becomes an empty
                // string, so request items match the shape of basket items.
                basketItemMap(
                    quantity = QuantityUtils.parseQuantity(it.quantity),
                    id = it.variantId.orEmpty(),
                    name = it.name.orEmpty(),
                    discountedPrice = it.discountedPrice.toString(),
                    actualPrice = it.actualPrice.toString()
                )
            }
            map["ApplyServiceChargesFlag"] = orderRequestModel.applyServiceCharges
            map["PaymentMethod"] = orderRequestModel.paymentMethod
        }

        /**
         * Every line item gets the same five keys with prices as strings, whether it comes from
         * the basket or from an order request.
         */
        private fun basketItemMap(
            quantity: Int,
            id: String,
            name: String,
            discountedPrice: String,
            actualPrice: String
        ): HashMap<String, Any> = hashMapOf(
            "variantId" to id,
            "quantity" to quantity,
            "name" to name,
            "discountedPrice" to discountedPrice,
            "actualPrice" to actualPrice
        )
    }
}
