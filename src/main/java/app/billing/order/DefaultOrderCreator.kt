/*
 * Builds one flow per call that emits Loading and then exactly one outcome: Success with the
 * created order, OrderValidationFailure, or Failure. Basket, address and customer are read in that
 * order, and a missing one ends the attempt before any key or request is made. Every thrown
 * exception, including the empty-basket and missing-address ones, becomes a Failure carrying its
 * message.
 */
package app.billing.order

import address.AddressRepository
import app.api.ApiResult
import app.api.SessionStore
import app.basket.repository.BasketRepository
import app.device.DeviceIdentifierProvider
import app.order.data.OrderRepository
import billing.additionaltaxes.ErrorCodes
import com.tech.bazaar.shared.address.domain.model.ZoneInfoModel
import com.tech.bazaar.shared.billing.data.model.PaymentMethod
import com.tech.bazaar.shared.billing.exception.BasketEmptyException
import com.tech.bazaar.shared.order.data.model.OrderRequestModel
import com.tech.bazaar.shared.wallet.domain.exception.CurrentAddressNotFoundException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import order.summary.OrderState

/**
 * The order creator the billing screen calls (the tree's CheckoutService and CreateOrderContinuation are of
 * another version: their basket items, request model, repository and wallet/plan sources are in no file).
 * It takes the steps CreateOrderContinuation lists: the non-empty basket, the selected address and the
 * customer, one idempotency key for the submission, the order API; a success clears the basket and makes a
 * new key (a failed attempt keeps the key, so a retry is recognised as the same order).
 */
class DefaultOrderCreator(
    private val userSessionProvider: SessionStore,
    private val localAddressRepository: AddressRepository,
    private val localBasketRepository: BasketRepository,
    private val deviceIdentifierProvider: DeviceIdentifierProvider,
    private val idempotencyKeyProvider: IdempotencyKeyProvider,
    private val orderRepository: OrderRepository,
) : OrderCreator {

    /**
     * Cold flow: nothing is read or sent until it is collected, and each collection makes a fresh
     * attempt.
     */
    override fun createOrder(value: Double, paymentMethod: PaymentMethod): Flow<OrderState> = flow {
        // Loading goes out before any repository read, so the screen can show progress at once.
        emit(OrderState.Loading)
        try {
            // The loose items and the bundles' products (with their bundleId), as CheckoutService takes them.
            val basket = (localBasketRepository.getBasketProductsWithoutFlow() +
                    localBasketRepository.getBasketSnapshot().flatMap { it.products })
                .filter { it.quantity > 0 }
                .ifEmpty { throw BasketEmptyException() }
            // first() takes the currently selected address; a null one aborts the attempt.
            val address = localAddressRepository.getSelectedAddressFlow().first()
                ?: throw CurrentAddressNotFoundException()
            val user = userSessionProvider.get()
            // A missing session is reported directly instead of thrown; both routes end in a
            // Failure state.
            if (user == null) {
                emit(OrderState.Failure("Customer not found"))
                return@flow
            }
            // Fetched only after the checks pass, so an attempt that fails them never asks the
            // provider for a key.
            val idempotencyKey = idempotencyKeyProvider.getOrCreateIdempotencyKey()
            // storeName falls back to the first name when company is empty; wallet, credit and
            // card amounts are sent as 0.0 with an empty planId, and the instrument id is empty
            // when the method has none.
            val request = OrderRequestModel(
                customer = OrderRequestModel.Customer(
                    id = user.userId,
                    phone = user.phone,
                    storeName = user.company.ifEmpty { user.firstName },
                    shippingAddress = address.address,
                    shippingAddressId = address.id,
                    address = OrderRequestModel.AddressInfo(address.id, address.address, address.latitude, address.longitude),
                    zoneInfo = ZoneInfoModel(
                        zoneId = address.zoneId,
                        townId = address.townId,
                        ucId = address.ucId,
                        cityId = address.cityId,
                    ),
                    partnerChannels = user.partnerChannels,
                    storeType = user.storeType,
                ),
                items = basket.map {
                    // An empty promoId is sent as null, and brandId is always null.
                    OrderRequestModel.Products(
                        id = it.id,
                        variantId = it.variantId,
                        name = it.title,
                        discountedPrice = it.discountedPrice,
                        actualPrice = it.actualPrice,
                        quantity = it.quantity,
                        promoId = it.promoId.ifEmpty { null },
                        brandId = null,
                        categoryId = it.categoryId,
                        bundleId = it.bundleId,
                    )
                },
                deviceId = deviceIdentifierProvider.getDeviceId(),
                walletAmount = 0.0,
                creditAmount = 0.0,
                planId = "",
                paymentMethod = PaymentMethod.labelFor(paymentMethod),
                cardAmount = 0.0,
                instrumentId = paymentMethod.instrumentId.orEmpty(),
            )
            when (val result = orderRepository.createOrder(request, idempotencyKey)) {
                is ApiResult.Success -> {
                    // The basket is cleared and a new key made before Success is emitted, so
                    // collectors see an empty basket once they get the result.
                    localBasketRepository.clearBasket()
                    // The fresh key means the next order is not treated as a retry of this one.
                    idempotencyKeyProvider.createNewIdempotentKey()
                    emit(OrderState.Success(result.data))
                }
                is ApiResult.Error -> {
                    // A missing or non-numeric code is 0; codes in the module's range are validation
                    // failures, which carry only the code.
                    val errorCode = result.errorCode?.toIntOrNull() ?: 0
                    if (errorCode in ErrorCodes.range) {
                        emit(OrderState.OrderValidationFailure("$errorCode - Order validation failed"))
                    } else {
                        // Other errors carry the message getErrorMessage derives from the result.
                        emit(OrderState.Failure(result.getErrorMessage()))
                    }
                }
            }
        } catch (e: Exception) {
            // A null message becomes an empty Failure text.
            emit(OrderState.Failure(e.message ?: ""))
        }
    }
}
