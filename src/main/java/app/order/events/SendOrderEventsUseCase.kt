/*
 * Reports a just-placed order to the tracker in a fixed sequence: one event per cached bundle, a
 * first-time event for users whose session status is PENDING, the general app order event, then
 * one event per basket product. Every event reads from one LastOrder built from the basket
 * repository's current contents plus the passed order data, so the basket must still hold the
 * ordered items when this runs. execute only forwards to sendOnOrderEvent.
 */
package app.order.events

import app.api.SessionStore
import app.basket.repository.BasketRepository
import basket.usecase.ProductRepository
import clock.Clock
import com.tech.bazaar.shared.order.data.model.OrderHistoryDetailModel
import order.summary.BundleEventData
import order.summary.LastOrder

class DefaultSendOrderEventsUseCase(
    private val tracker: OrderEventsTracker,
    private val itemMapper: ProductRepository,
    private val cartRepository: BasketRepository,
    private val sessionProvider: SessionStore,
    private val clock: Clock,
) : OrderEventsUseCase {

    override suspend fun execute(params: SendOrderEventsParams) {
        sendOnOrderEvent(params)
    }

    /**
     * The wallet amount is truncated to an Int, so 149.9 becomes 149; the total stays a string for
     * the analytics tracker to parse.
     */
    private suspend fun getLastOrderModel(
        totalAmount: String,
        walletAmount: Double,
        sendOrderEventsParams: SendOrderEventsParams,
        orderModel: OrderHistoryDetailModel,
        platformFee: Double
    ) = LastOrder(
        orders = cartRepository.getBasketModels(),
        bundleOrders = cartRepository.getCachedBasketModels(),
        total = totalAmount,
        walletAmount = walletAmount.toInt(),
        creditAmount = sendOrderEventsParams.creditAmount,
        platformFee = platformFee,
        orderData = orderModel
    )

    suspend fun sendOnOrderEvent(
        sendOrderEventsParams: SendOrderEventsParams,
    ) {
        val orderModel = sendOrderEventsParams.orderModel
        val lastOrderModel = getLastOrderModel(
            sendOrderEventsParams.totalAmount,
            sendOrderEventsParams.walletAmount,
            sendOrderEventsParams,
            orderModel,
            sendOrderEventsParams.platformFee,
        )

        // Bundle IDs become strings and the product source is sent by its name.
        lastOrderModel.bundleOrders.forEach {
            val bundleEventData = BundleEventData(
                id = it.bundleId.toString(),
                title = it.name,
                productSource = it.productSource.name,
            )
            tracker.trackOrderedBundleProduct(bundleEventData, lastOrderModel, it.categoryName)
        }

        // Read once, so the first-time and general order events carry the same end time.
        val endTime = clock.currentMillis()
        val user = sessionProvider.get()

        // Users still in PENDING status also get the first-time order event.
        if (user != null && user.status == "PENDING") {

            // Sent in addition to app_order below, not instead of it; with no session this event
            // is skipped.
            tracker.trackFirstTimeAppOrder(
                lastOrderModel,
                sendOrderEventsParams.walletAmount.toInt(),
                sendOrderEventsParams.walletState,
                sendOrderEventsParams.availableWalletAmount,
                sendOrderEventsParams.creditState,
                sendOrderEventsParams.availableCreditAmount,
                sendOrderEventsParams.usedCreditAmount,
                sendOrderEventsParams.creditPlansModel,
                sendOrderEventsParams.idempotencyKey,
                endTime
            )

        }


        tracker.trackAppOrder(
            lastOrderModel,
            sendOrderEventsParams.walletAmount.toInt(),
            sendOrderEventsParams.walletState,
            sendOrderEventsParams.availableWalletAmount,
            sendOrderEventsParams.creditState,
            sendOrderEventsParams.availableCreditAmount,
            sendOrderEventsParams.usedCreditAmount,
            sendOrderEventsParams.creditPlansModel,
            sendOrderEventsParams.idempotencyKey,
            endTime
        )

        // Each basket model is mapped to a product first; a null order ID or number is turned into
        // an empty string by the analytics tracker.
        lastOrderModel.orders.forEach {
            val product = itemMapper.mapToProduct(it)
            tracker.trackOrderedProduct(
                it.quantity,
                product,
                it.categoryName,
                it.position,
                lastOrderModel.orderData?.orderId,
                lastOrderModel.orderData?.orderNumber
            )
        }
    }
}
