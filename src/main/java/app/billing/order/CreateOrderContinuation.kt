/*
 * Runs checkout as a flow of OrderState values: it emits Loading, builds an order request from the
 * non-empty basket, the first stored address and the derived customer, then submits it under an
 * idempotency key. A non-success result is recorded with the promo usage tracker and ends as
 * either a validation failure or a general failure. On success it sends order events, finishes the
 * order, posts a progress signal, applies a payment-method promo code, resets plans and emits
 * Success. All collaborators and shared state come from the DefaultCreateOrderUseCase.
 */
package app.billing.order

import app.order.events.SendOrderEventsParams
import billing.additionaltaxes.ErrorCodes
import com.tech.bazaar.shared.billing.data.model.PaymentMethod
import com.tech.bazaar.shared.common.domain.ResponseState
import com.tech.bazaar.shared.wallet.domain.exception.CurrentAddressNotFoundException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import order.summary.OrderState

/**
 * Executes the ordered list of checkout steps, emitting [OrderState] updates throughout.
 *
 * Steps:
 *  1. Load and validate basket
 *  2. Fetch current address and build a customer object
 *  3. Prepare order request
 *  4. Call the order API
 *  5. Refresh bundle data and send order events
 *  6. Finish the order and emit success, or emit failure on errors
 */
private suspend fun FlowCollector<OrderState>.createOrder(
    useCase: DefaultCreateOrderUseCase,
    amount: Double,
    paymentMethod: PaymentMethod,
) {
    // Any exception from these steps, such as a missing address, becomes one Failure with the
    // exception message, or an empty string if it has none.
    try {
        emit(OrderState.Loading)

        val basket = useCase.loadNonEmptyBasket()
        val address = useCase.basketStore.addressFlow().first()
            ?: throw CurrentAddressNotFoundException()

        val customer = useCase.buildCustomer(address = address) ?: run {
            emit(OrderState.Failure("Customer not found"))
            return
        }

        // This one key is passed to attempt tracking, the repository call and the order events.
        val idempotencyKey = useCase.orderSubmitter.getOrCreateIdempotencyKey()
        val orderRequest = useCase.buildOrderRequest(amount, paymentMethod, customer, basket)

        useCase.promoUsageTracker.trackAttempt(orderRequest, idempotencyKey, useCase.clock.currentTimeMillis())
        val result = useCase.orderRepository.createOrder(orderRequest, idempotencyKey = idempotencyKey)

        if (result !is ResponseState.Success) {
            val error = result as ResponseState.Error
            val errorMessage = error.getErrorMessage()
            // A null or non-numeric code becomes 0, so "422" gives 422 while "E1" gives 0.
            val errorCode = error.errorCode?.toIntOrNull() ?: 0

            useCase.promoUsageTracker.trackFailure(orderRequest, errorCode, errorMessage)

            // Codes in ErrorCodes.codeRange report only the code, while all other codes pass on
            // the error message from the result.
            if (errorCode in ErrorCodes.codeRange) {
                emit(OrderState.OrderValidationFailure("$errorCode - Order validation failed"))
                return
            } else {
                emit(OrderState.Failure(errorMessage))
                return
            }
        }

        val orderModel = result.data

        useCase.bundleDataSource.loadAllBundles()
        // Each flow is read once with first(), and a null available-points value becomes 0.
        val params = SendOrderEventsParams(
            orderModel = orderModel,
            idempotencyKey = idempotencyKey,
            totalAmount = amount.toString(),
            platformFee = orderModel.platformFees,
            walletAmount = useCase.clampToAvailablePoints(amount),
            creditAmount = useCase.clampToWalletBalance(amount),
            walletState = useCase.remainingPointsFlow.first(),
            availableWalletAmount = useCase.availablePointsFlow.first() ?: 0,
            creditState = useCase.eligibilityFlow.first(),
            availableCreditAmount = useCase.fetchWalletBalance(),
            usedCreditAmount = useCase.clampToWalletBalance(amount),
            creditPlansModel = useCase.planProvider.plans()
        )
        useCase.orderEventsUseCase.execute(params)

        // If any later step throws, the catch emits Failure even though the order was already
        // created.
        useCase.finishOrder()
        useCase.progressSignal.post(Unit)
        val refCode = PaymentMethod.labelFor(paymentMethod)
        useCase.applyPromoCode(refCode)
        useCase.planProvider.reset()

        emit(OrderState.Success(orderModel))

    } catch (e: Exception) {
        emit(OrderState.Failure(e.message ?: ""))
    }
}
