/*
 * Builds one order request from the stored basket, saved address, user session, cached promos and
 * wallet state, sends it, and reports progress as a flow of order states. createOrder loads the
 * basket and customer, then buildOrderRequest maps the products, selects promos against
 * per-product and per-brand totals, and works out the points, wallet and card amounts. The points
 * and wallet amounts are read from flows with first(), so each request uses the values current
 * when it is built. After a successful response the basket is cleared, a new idempotency key is
 * made and the order cache is cleared.
 */
package app.billing.order

import address.AddressRepository

import app.api.SessionStore
import app.basket.local.BasketCache
import app.basket.repository.BasketRepository
import app.device.DeviceIdentifierProvider
import app.order.data.OrderRepository
import app.order.events.OrderEventsTracker
import app.order.events.OrderEventsUseCase
import app.product2.BundleDataSource
import app.wallet.AvailableLimitProvider
import app.wallet.WalletBalanceFlow
import app.wallet.WalletState
import app.wallet3.WalletRepository

import basket.BasketItem

import channels.mapPartnerChannels

import clock.Clock

import com.tech.bazaar.shared.address.domain.model.Address
import com.tech.bazaar.shared.address.domain.model.ZoneInfoModel
import com.tech.bazaar.shared.billing.data.model.PaymentMethod
import com.tech.bazaar.shared.billing.exception.BasketEmptyException
import com.tech.bazaar.shared.order.data.model.OrderRequestModel
import com.tech.bazaar.shared.order.data.model.TierDto

import kotlin.math.min
import kotlin.math.round

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import payment.PlansState
import payment.local.PaymentMethodLocalDataSource

import pricing.RewardType

/**
 * The flows below are built once per instance from the injected wallet and plan sources and are
 * read on demand while a request is built.
 */
internal class CheckoutService(
    private val cashBalanceProvider: WalletBalanceFlow,
    private val userSessionProvider: SessionStore,
    private val localAddressRepository: AddressRepository,
    private val localBasketRepository: BasketRepository,
    private val deviceIdentifierProvider: DeviceIdentifierProvider,
    private val offerDataSource: PlansState,
    private val promoCodeCache: BasketCache,
    private val idempotencyKeyProvider: IdempotencyKeyProvider,
    private val localDataSource: PaymentMethodLocalDataSource,
    private val orderRepository: OrderRepository,
    private val walletRepository: WalletRepository,
    private val bundleDataSource: BundleDataSource,
    private val orderEventsUseCase: OrderEventsUseCase,
    private val walletStateProvider: AvailableLimitProvider,
    private val orderEventsTracker: OrderEventsTracker,
    private val clock: Clock
) : OrderCreator {

    /**
     * Decides whether points are deducted at all: clampToAvailablePoints reads its first value as
     * an on/off switch.
     */
    private val isCoinsUsedFlow = walletRepository.walletData
        .map(CoinToggleSuspendLambda())
    /**
     * Gates the wallet deduction: clampToWalletBalance deducts nothing unless the first value of
     * this flow is true.
     */
    private val isWalletEnabledFlow = offerDataSource.loading
    private val availablePointsFlow = walletRepository.walletData
        .map(SelectedWalletAmountSuspendLambda())
    /**
     * Cap applied to the wallet deduction, so the wallet part never exceeds this limit or the
     * order amount.
     */
    private val walletLimitFlow = offerDataSource.discount


    /**
     * The returned flow is cold, so nothing runs until it is collected, and each collection builds
     * and sends a new request.
     */
    override fun createOrder(
        amount: Double,
        selectedPaymentMethod: PaymentMethod
    ) = flow {
        emit(application.OrderState.Loading)

        // Throws BasketEmptyException inside the flow, so the collector gets an exception after
        // Loading rather than a Failure state.
        val nonEmptyBasket = loadNonEmptyBasket()
        // The customer is null when either the saved address or the session is missing; the
        // request is still built and sent without it.
        val customer = localAddressRepository.getAddress()?.let { address ->
            buildCustomer(address = address)
        }
        val request = buildOrderRequest(
            amount = amount,
            paymentMethod = selectedPaymentMethod,
            customer = customer,
            items = nonEmptyBasket
        )

        val response = orderRepository.createOrder(request)
        // Only on success are the basket cleared and a fresh idempotency key made, so a failed
        // order can be retried with the same basket and key.
        response.successValue {
            finishOrder()
            orderRepository.clearCache()
        }.errorValue {
            emit(application.OrderState.Failure(it))
        }.fold(
            onSuccess = {
                emit(application.OrderState.Success(it))
            },
            onFailure = {
                /*Do Nothing*/
            }
        )
    }

    private suspend fun buildOrderRequest(
        amount: Double,
        paymentMethod: PaymentMethod,
        customer: OrderRequestModel.Customer?,
        items: List<BasketItem>
    ): OrderRequestModel {
        // Each basket item becomes one product entry; unitValue prefers the unit's value and falls
        // back to the item's own unitValue.
        val products = items.map { basketItem ->
            OrderRequestModel.Products(
                id = basketItem.id,
                name = basketItem.name,
                type = basketItem.type,
                sellingPrice = basketItem.sellingPrice,
                markedPrice = basketItem.markedPrice,
                quantity = basketItem.quantity,
                costPrice = basketItem.costPrice,
                unitValue = basketItem.unit?.value ?: basketItem.unitValue,
                brandId = basketItem.brandId,
                productId = basketItem.productId,
                priceRuleId = basketItem.priceRuleId,
                // Tier pricing applies only to items without a price rule
                tierDto = if (basketItem.priceRuleId.isNullOrBlank()) {
                    if (basketItem.tierCostPrice.isNotEmpty()) {
                        val tierCosPrice = basketItem.tierCostPrice
                        val tiers = basketItem.tiers

                        // Picks the last tier in list order whose minimum the quantity reaches;
                        // with minimums 1, 10, 50 and quantity 12 this is index 1, so that tier's
                        // price is sent.
                        val indexOfMRP = tiers.indexOfLast { basketItem.quantity >= it.minimumQuantity }
                        // When no tier minimum is reached, such as quantity 5 against a single
                        // tier of minimum 10, the tier price is sent as 0.0.
                        val price = if (indexOfMRP != -1) tiers[indexOfMRP].price else 0.0

                        TierDto(
                            costPrice = tierCosPrice,
                            price = price
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            )
        }

        val cardId = deviceIdentifierProvider.getDeviceId()

        val promos = buildList {
            val cachedPromos = promoCodeCache.getAll()

            // With no cached promos, the request carries an empty promo list.
            if (cachedPromos.isEmpty()) return@buildList

            // Build product ID -> total amount map for quick lookup
            val productAmounts = items.groupBy { it.productId }
                .mapValues { (_, basketItems) ->
                    basketItems.sumOf { item ->
                        val sellingPrice = if (item.sellingPrice > 0) item.sellingPrice else item.markedPrice
                        // A non-positive selling price falls back to the marked price: selling 0,
                        // marked 40, quantity 3 gives 120.
                        sellingPrice * item.quantity
                    }
                }

            // Build brand ID -> total amount map for brand-specific eltebex rewards
            val brandAmounts = items.groupBy { it.brandId }
                .mapValues { (_, basketItems) ->
                    basketItems.sumOf { item ->
                        val sellingPrice = if (item.sellingPrice > 0) item.sellingPrice else item.markedPrice
                        sellingPrice * item.quantity
                    }
                }

            cachedPromos.forEach { promo ->
                val productId = promo.catalogProductId
                // A promo whose product is not in the basket is checked against 0.0, so it is only
                // added when its minimum order is zero or less.
                val applicableAmount = productAmounts[productId] ?: 0.0
                val minOrder = promo.minOrderAmount
                // Unrecognised reward type ids are sent as UNKNOWN instead of dropping the promo.
                val rewardType = RewardType.fromValue(promo.rewardTypeId) ?: RewardType.UNKNOWN

                // The promo applies once the product total reaches its minimum order
                if (minOrder <= applicableAmount) {
                    add(
                        OrderRequestModel.Promos(
                            id = promo.id,
                            type = promo.type,
                            applicableAmount = promo.calculateDiscount(applicableAmount),
                            rewardType = rewardType,
                            catalogProductId = productId,
                            eltebexId = promo.eltebexId
                        )
                    )
                }

                // One cached promo can add two entries, one for its product total and one for its
                // brand total, each checked against the same minimum order.
                val brandId = promo.brandId
                if (!brandId.isNullOrBlank()) {
                    val brandAmount = brandAmounts[brandId] ?: 0.0
                    // The brand entry carries neither a product id nor a eltebex id, so it is told
                    // apart from the product entry only by the fields left out.
                    if (minOrder <= brandAmount) {
                        // Tracking happens only for brand entries that qualify, never for product
                        // entries.
                        orderEventsTracker.trackBrandEltebexApplied(promo)
                        add(
                            OrderRequestModel.Promos(
                                id = promo.id,
                                type = promo.type,
                                applicableAmount = promo.calculateDiscount(brandAmount),
                                rewardType = rewardType
                            )
                        )
                    }
                }
            }
        }

        // The points and wallet amounts sent here are computed from the same functions as the
        // deductions below, so both go through the same clamps.
        val availablePoints = clampToAvailablePoints(amount)
        val walletBalance = clampToWalletBalance(amount)
        // Falls back to an empty string when no plan is held.
        val offerId = offerDataSource.plans?.planId ?: ""
        // The payment type is sent as the enum constant's name.
        val paymentType = paymentMethod.id.name
        val pointsDeduction = clampToAvailablePoints(amount)
        val walletDeduction = clampToWalletBalance(amount)
        // For card payments the remainder is rounded to two decimals: amount 100, points 30 and
        // wallet 20.555 give 49.445, sent as 49.45; other methods send 0.0.
        val paidAmount = if (paymentMethod.id == PaymentMethod.PaymentMethodType.CARD_PAYMENT) {
            round((amount - pointsDeduction - walletDeduction) * 100) / 100.0
        } else {
            0.0
        }

        // A missing instrument id is sent as an empty string.
        val instrumentId = paymentMethod.instrumentId.orEmpty()

        return OrderRequestModel(
            customer = customer,
            products = products,
            cardId = cardId,
            promos = promos,
            rewardAmount = availablePoints,
            walletAmount = walletBalance,
            bundleUsed = true,
            offerId = offerId,
            paymentType = paymentType,
            paidAmount = paidAmount,
            instrumentId = instrumentId
        )
    }

    private suspend fun loadNonEmptyBasket(): List<BasketItem> {
        // Stored basket plus cached models; only items with a positive quantity count
        val painLocalBasket: List<BasketItem> = localBasketRepository.getBasketModels()
        // The two lists are concatenated, not merged, so an item present in both is sent twice.
        return (painLocalBasket + localBasketRepository.cachedBasketModels)
            .filter { it.quantity > 0 }
            .ifEmpty {
                // Thrown only when no item of either list has a positive quantity.
                throw BasketEmptyException()
            }
    }

    private fun buildCustomer(address: Address): OrderRequestModel.Customer? {
        // Returns null when there is no session, even though an address was found.
        return userSessionProvider.get()?.let {
            OrderRequestModel.Customer(
                id = it.userId,
                phone = it.phone,
                firstName = if (it.company.isNotEmpty()) {
                    it.company
                } else {
                    it.firstName
                },
                address = address.address,
                addressId = address.id,
                addressInfo = OrderRequestModel.AddressInfo(
                    id = address.id,
                    address = address.address,
                    latitude = address.latitude,
                    longitude = address.longitude
                ),
                zoneInfo = ZoneInfoModel(
                    cityId = address.zone.city.id,
                    zoneId = address.zone.zone.id,
                    townId = address.zone.town.id,
                    ucId = address.zone.uc.id
                ),
                partnerChannels = mapPartnerChannels(it.partnerChannels),
                storeType = it.storeType
            )
        }
    }

    // Zero when the wallet is not eligible, else min(amount, cap).
    private suspend fun clampToWalletBalance(amount: Double): Double {
        // first() takes the current value and stops collecting, so each call reads a fresh
        // snapshot.
        val isWalletEnabled = isWalletEnabledFlow.first()
        val walletLimit = walletLimitFlow.first()
        return if (isWalletEnabled) min(amount, walletLimit)
        else 0.0
    }

    // Zero when coins are not used, else min(amount, available points).
    private suspend fun clampToAvailablePoints(amount: Double): Double {
        val isCoinsUsed = isCoinsUsedFlow.first()
        val availablePoints = availablePointsFlow.first()
        return if (isCoinsUsed) {
            // For example, amount 80 with 120 available points deducts 80, and amount 80 with 50
            // points deducts 50.
            min(amount, availablePoints.toDouble())
        } else {
            0.0
        }
    }

    private suspend fun applyPromoCode(code: String) {
        // Resets the wallet, then marks coins as used, then stores the code as the last payment
        // method and clears the selection, in that order.
        walletRepository.resetWallet()
        walletRepository.setCoinsAsUsed(true)
        localDataSource.saveLastPaymentMethod(code)
        localDataSource.unselectPaymentMethod("")
    }

    private suspend fun finishOrder() {
        // Clearing the basket first and then making a new key means the next order is sent with a
        // key different from this one.
        localBasketRepository.clearBasket()
        idempotencyKeyProvider.createNewIdempotentKey()
    }

    private suspend fun fetchWalletBalance(): Double {
        // Only a success state yields its available limit; every other wallet state counts as 0.0.
        return walletStateProvider.getAvailableLimit().first().let {
            when (it) {
                is WalletState.SuccessState -> it.availableLimit
                else -> 0.0
            }
        }
    }
}
