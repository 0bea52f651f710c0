/*
 * Holds the billing state for a basket checkout. Totals passed in through saved state become a
 * fixed summary. The basket and bundle items read from the repository are priced, reduced by
 * qualifying promo discounts, raised by fees and a slab-dependent delivery fee, and rounded into
 * walletBalance. Coins and then credit are carved out of that payable amount, with credit capped
 * by what remains after coins. buildOrderRequest reuses the same promo rules, coin value and
 * credit state to turn the basket, the default address and the current user into an order request.
 * Because these steps share mutable fields, recalculateTotals has to run after the basket changes
 * for the split and order values to match it.
 */
package bazaar.tech.com.basket.viewmodel

import account.AccountStore
import account.UserRepository
import analytics.AnalyticsLogger
import analytics.AnalyticsManager
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import bazaar.tech.com.base.recyclerview.ViewType
import bazaar.tech.com.basket.exception.BasketEmptyException
import bazaar.tech.com.basket.exception.CurrentAddressNotFoundException
import bazaar.tech.com.basket.model.BasketModel
import bazaar.tech.com.basket.model.OrderRequestModel
import bazaar.tech.com.basket.model.TierDto
import bazaar.tech.com.lending.transaction.model.CreditPlansModel
import basketrefresh.RefreshBasketItemsV4UseCase
import billing.BillingSummary
import brand.BrandTracker
import cart.CartStore
import catalog.BannerType
import checkout.CheckoutGateway
import com.dorbelia.database.ZoneInfoModel
import com.dorbelia.database.entity.BundleProducts
import com.dorbelia.database.entity.RewardType
import com.dorbelia.model.StoreAddressInfoDto
import com.dorbelia.model.banner.MultiBannerModel
import common.AppPreferences
import common.DebugLogger
import common.ResourceHandler
import common.UiState
import config.RemoteConfig
import datasource.BasketDataSource
import dispatch.DispatcherProvider
import extensions.orZero
import formatting.PhoneFormatter
import kotlin.math.round
import kotlinx.coroutines.flow.MutableStateFlow
import livedata.SingleLiveEvent
import mapper.toArrayList
import mapper.toBasketModel
import payment.PaymentMode
import promotion.PromoRepository
import repository.BasketRepository
import repository.CategoryRepository
import repository.WalletOrchestrator
import session.SessionManager
import settings.AppSettings
import tracking.TrackingEvent

/**
 * Dependencies arrive through the constructor; savedStateHandle is not kept as a property and is
 * read only once, while totalsSummary is built.
 */
internal class BillingViewModel(
    private val cartStore: CartStore,
    private val userRepository: UserRepository,
    private val dataSource: BasketDataSource,
    private val productSource: BasketRepository,
    private val preferences: AppPreferences,
    private val analytics: AnalyticsManager,
    private val sessionManager: SessionManager,
    private val walletOrchestrator: WalletOrchestrator,
    private val remoteConfig: RemoteConfig,
    private val categoryRepository: CategoryRepository,
    private val accountStore: AccountStore,
    private val application: Application,
    private val promoRepository: PromoRepository,
    savedStateHandle: SavedStateHandle,
    private val refreshBasketItemsV4UseCase: RefreshBasketItemsV4UseCase,
    private val checkoutGateway: CheckoutGateway,
    private val brandTracker: BrandTracker,
    private val dispatcher: DispatcherProvider,
    private val resourceHandler: ResourceHandler,
    private val appSettings: AppSettings,
) : AndroidViewModel(application) {

    companion object {
        /**
         * Returns a (bannerName, promotedBrand) pair for one item. A plain banner gives the
         * selected banner's title and no brand. A category banner scans every category banner, and
         * because the loop never stops early, the last banner whose product ids contain the item's
         * product decides both values. Any other type, or no match, yields two empty strings.
         */
        private suspend fun resolveBannerInfo(
            viewModel: BillingViewModel,
            item: BasketModel,
            selectedBanner: MultiBannerModel?,
        ): Pair<String, String> {
            var bannerName = ""
            var promotedBrand = ""

            when (item.bannerType) {
                BannerType.BANNER -> {
                    bannerName = selectedBanner?.getTitle() ?: ""
                }

                BannerType.CATEGORY_BANNER -> {
                    val bannerOffer = viewModel.categoryRepository.getCategoryBanners()
                    bannerOffer.forEach { banner ->
                        if (banner.getProductIds()?.contains(item.productId) == true) {
                            bannerName = banner.getTitle()
                            promotedBrand = banner.getBrand()
                        }
                    }
                }

                else -> bannerName
            }

            return bannerName to promotedBrand
        }

    }

    /**
     * Null until the UI sets it; isCoinsEnabled treats null as off.
     */
    private val coinsToggle = SingleLiveEvent<Boolean>()
    private val uiStateFlow = MutableStateFlow<UiState>(UiState.Idle)
    val uiState = uiStateFlow
    /**
     * Starts as cash on delivery with default details; buildOrderRequest reads whatever value it
     * holds at that moment to get the availed products.
     */
    private val paymentSelectionFlow = MutableStateFlow<PaymentSelection>(
        PaymentSelection.Selected(PaymentOption.Method.CASH_ON_DELIVERY, DefaultPaymentDetails)
    )

    /**
     * Cached by loadBasketItems, though recalculateTotals reads the repository again instead of
     * this field.
     */
    private var basketItems: List<BasketModel> = emptyList()
    private var bundleProducts: List<BundleProducts> = emptyList()
    /**
     * After recalculateTotals this holds the rounded payable total, which is the base for both the
     * coin cap and the credit split.
     */
    private var walletBalance: Double = 0.0
    /**
     * Overwritten with the applied coin value whenever the payable amount changes, so it never
     * stays above the last total.
     */
    private var coinBalance: Int = 0
    /**
     * Public and writable, but splitPaymentAmounts may clamp it down to the cash remaining after
     * coins.
     */
    var creditAmount: Double = 0.0
    private var rewardPoints: Int = 0
    var creditEnabled: Boolean = false
    private var cashbackEnabled: Boolean = false
    private var creditLimit: Double = 0.0
    var selectedCreditPlan: CreditPlansModel.Plans? = null
    private val eventsLiveData = SingleLiveEvent<Any>()
    val events = eventsLiveData
    /**
     * Built once at construction; missing numeric keys become 0 and a missing report becomes
     * empty. Example: platform fee 10.2, expected total 500, taxes 5 and 3, max slab 1000, fee 50
     * gives 11 + 500 + 5 + 3 = 519, which is within the slab, so the total is 569.
     */
    private val totalsSummary: BillingSummary = run {
        val totalDepositAmount = savedStateHandle.get<Double>("subTotal").orZero()
        val expectedPurchaseAmount = savedStateHandle.get<Double>("expSubTotal").orZero()
        val creditCharges = savedStateHandle.get<Double>("creditCharge").orZero()
        val expectedTotalAmount = savedStateHandle.get<Double>("expTotal").orZero()
        val discountedAmount = savedStateHandle.get<Double>("discount").orZero()
        val com3Charge = savedStateHandle.get<Double>("platformFee").orZero()
        val com4Charge = savedStateHandle.get<Double>("advanceTax").orZero()
        val com5Charge = savedStateHandle.get<Double>("furtherTax").orZero()
        val htmlBillingReport = savedStateHandle.get<String>("htmlBillingReport").orEmpty()
        val minAmount = savedStateHandle.get<Double>("MIN_ORDER_VAL").orZero()
        val deliveryMinAmount = savedStateHandle.get<Double>("deliveryFeeMinSlab").orZero()
        val deliveryMaxAmount = savedStateHandle.get<Double>("deliveryFeeMaxSlab").orZero()
        val deliveryCharge = savedStateHandle.get<Double>("deliveryFeeVal").orZero()
        val maxAmount = savedStateHandle.get<Double>("MAX_ORDER_VAL").orZero()
        // Only the platform fee is rounded up; the expected total and both taxes are added
        // unrounded.
        val tempAmount = Math.ceil(com3Charge) + expectedTotalAmount + com4Charge + com5Charge
        // The delivery fee is charged only while the total stays within the maximum slab.
        val deliveryNeeded = tempAmount <= deliveryMaxAmount
        val totalAmount = if (deliveryNeeded) tempAmount + deliveryCharge else tempAmount
        // Arguments are positional, so their order decides which BillingSummary field receives
        // each value; the fourth is the fee-inclusive totalAmount, not expectedTotalAmount.
        val summary = BillingSummary(
            totalDepositAmount,
            expectedPurchaseAmount,
            creditCharges,
            totalAmount,
            com3Charge,
            com4Charge,
            com5Charge,
            htmlBillingReport,
            minAmount,
            discountedAmount,
            maxAmount,
            deliveryMinAmount,
            deliveryMaxAmount,
            deliveryCharge,
            deliveryNeeded
        )
        summary
    }
    val paymentSelection = paymentSelectionFlow

    /**
     * Splits the payable amount left after coins into CREDIT and CASH. If nothing is left, credit
     * is 0 and cash is that zero or negative remainder. If the applied credit fits both the limit
     * and the remainder, it is used as is and cash gets the rest. If credit reaches the remainder,
     * creditAmount is clamped to it and cash is 0. Example: balance 1000, coins 200, credit 300,
     * limit 500 gives 800 left, credit 300, cash 500. If credit exceeds the limit while staying
     * under the remainder, no branch matches and the map is empty.
     */
    private fun splitPaymentAmounts(): HashMap<PaymentMode, Double> {
        val splitMap: HashMap<PaymentMode, Double> = HashMap()

        val cashApplicable = walletBalance - getCoinsValue()
        if (cashApplicable <= 0) {
            splitMap[PaymentMode.CREDIT] = 0.0
            splitMap[PaymentMode.CASH] = cashApplicable
        } else if (this.getCreditApplied() <= this.creditLimit && this.getCreditApplied() <= cashApplicable) {
            splitMap[PaymentMode.CREDIT] = this.getCreditApplied()
            splitMap[PaymentMode.CASH] = cashApplicable - this.getCreditApplied()
        } else if (this.getCreditApplied() >= cashApplicable) {
            creditAmount = cashApplicable
            splitMap[PaymentMode.CREDIT] = creditAmount
            splitMap[PaymentMode.CASH] = 0.0
        }

        return splitMap
    }

    /**
     * A stored creditAmount is kept but counts as 0 while credit is switched off.
     */
    fun getCreditApplied(): Double {
        return if (creditEnabled) creditAmount else 0.0
    }

    /**
     * When coins are on, the coin value is the smaller of the payable amount and the coin balance.
     * Example: payable 150 with 200 coins gives 150.
     */
    fun getCoinsValue(): Double {
        return if (isCoinsEnabled()) {
            val total = if (walletBalance <= coinBalance) {
                walletBalance
            } else {
                coinBalance.toDouble()
            }
            return total
        } else {
            return 0.00
        }
    }

    fun isCoinsEnabled(): Boolean {
        return coinsToggle.value ?: false
    }

    /**
     * The cached lists are filled first, and totals are recalculated afterward.
     */
    private suspend fun loadBasketItems() {
        basketItems = productSource.getBasketItems().orEmpty()
        bundleProducts = productSource.getBundleProducts().orEmpty()
        recalculateTotals()
    }

    /**
     * Line value is the discounted price when the item reports a discount, otherwise the actual
     * price, times quantity. The sum covers loose items and bundle items; DISCOUNT promos are
     * subtracted, summary fees and taxes are added, and the delivery fee is added at or under the
     * max slab before rounding. Example: items 400, promo 20, fees 10 + 5 + 3 gives 398; with a
     * slab of 500 this becomes 448.
     */
    private suspend fun recalculateTotals() {
        // Captured before walletBalance is overwritten, so it can be compared and reported.
        val oldPayableAmount = walletBalance

        val basketProducts = productSource.getBasketItems() as List<ViewType?>
        val bundles = productSource.getBundleProducts() as List<BundleProducts>
        // Each bundle's entries are flattened into BasketModel values tagged with the bundle id,
        // so bundles are priced and promo-checked like loose items.
        val bundleItems = bundles.flatMap { bundleData ->
            bundleData.items.map { basket ->
                toBasketModel(basket, bundleData.bundle.id, null)
            }
        }.toCollection(ArrayList())
        val rawWalletItems = basketProducts + bundleItems

        var remainingAmount = 0.0
        rawWalletItems.forEach { viewType ->
            val item = viewType as BasketModel
            val perItem = if (item.isDiscounted()) {
                item.discountedPrice
            } else {
                item.actualPrice
            }
            remainingAmount += perItem * item.quantity
        }

        @Suppress("UNCHECKED_CAST")
        val eligiblePromos = buildPromos(rawWalletItems as List<BasketModel>)
        // Only promos with reward type DISCOUNT lower the amount; other reward types are left out
        // of the sum.
        val promoDiscount = eligiblePromos.fold(0.0) { acc, promo ->
            if (promo.rewardType == RewardType.DISCOUNT) acc + promo.value.toDouble() else acc
        }
        if (promoDiscount > 0) {
            remainingAmount -= promoDiscount
        }
        var totalWithoutTax = 0.0
        rawWalletItems.forEach { viewType ->
            val item = viewType as BasketModel
            totalWithoutTax += item.actualPrice * item.quantity.toFloat()
        }
        DebugLogger.log(totalWithoutTax.toString())
        walletBalance = remainingAmount
        var grandTotal = walletBalance + totalsSummary.platformFee + totalsSummary.advanceTax + totalsSummary.furtherTax
        if (grandTotal <= totalsSummary.deliveryFeeMaxSlab) {
            grandTotal += totalsSummary.deliveryFee
        }
        // kotlin.math.round sends halves to the even neighbour, so 448.5 becomes 448 and 449.5
        // becomes 450.
        walletBalance = round(grandTotal)
        // Coins, credit and the analytics event are refreshed only when the new total differs from
        // the previous balance.
        val paymentChange = oldPayableAmount != grandTotal
        if (paymentChange == true) {
            // Coins are capped against the new total before the split is taken, because
            // splitPaymentAmounts subtracts the coin value.
            if (isCoinsEnabled()) coinBalance = getCoinsValue().toInt()
            if (creditEnabled) {
                // A split map with no CREDIT entry leaves credit at 0.0.
                creditAmount = splitPaymentAmounts()[PaymentMode.CREDIT] ?: 0.0
            }
            analytics.eventTracker.track(
                TrackingEvent(
                    "refresh_cart_update",
                    hashMapOf<String, Any>(
                        "OldAmount" to oldPayableAmount,
                        "NewAmount" to grandTotal,
                        "Coins" to coinBalance,
                        "Credit" to getCreditApplied(),
                    )
                )
            )
        }
    }

    /**
     * With no basket discounts, the result is empty. Otherwise brand and category totals use the
     * discounted price when it is positive, else the actual price, times quantity. Each discount
     * can add two promos: a category promo, carrying the category id and name, when the category
     * total reaches minOrderAmount, and a brand promo, which is also logged, when the discount has
     * a brand id and that brand's total reaches it. Example: minimum 1000, category 1200, brand
     * 800 yields only the category promo. Missing totals count as 0.
     */
    private fun buildPromos(
        allBasketItems: List<BasketModel>,
    ): List<OrderRequestModel.Promos> {
        val promos = ArrayList<OrderRequestModel.Promos>()

        val eltebexIds = promoRepository.getBasketDiscounts()
        if (eltebexIds.isEmpty()) return emptyList()

        val brandPrices = allBasketItems.groupBy { it.brandId }.mapValues { (_, items) ->
            items.fold(0.0) { acc, item ->
                val p = if (item.discountedPrice > 0) item.discountedPrice else item.actualPrice
                acc + (p * item.quantity)
            }
        }

        val categoryPrices = allBasketItems.groupBy { it.categoryId }.mapValues { (_, items) ->
            items.fold(0.0) { acc, item ->
                val p = if (item.discountedPrice > 0) item.discountedPrice else item.actualPrice
                acc + (p * item.quantity)
            }
        }

        eltebexIds.forEach { dto ->
            val categoryPriceTotal = categoryPrices[dto.categoryId].orZero()
            if (dto.minOrderAmount <= categoryPriceTotal) {
                promos.add(
                    OrderRequestModel.Promos(
                        dto.promoId,
                        dto.promoValue,
                        dto.calculateDiscount(categoryPriceTotal),
                        dto.rewardType,
                        dto.categoryId,
                        dto.categoryName
                    )
                )
            }

            // The category check has already run, so a discount without a brand id can still add
            // its category promo.
            val brandId = dto.brandId ?: return@forEach
            val brandPriceTotal = brandPrices[brandId].orZero()
            if (dto.minOrderAmount <= brandPriceTotal) {
                (brandTracker.analyticsLogger as AnalyticsLogger).logEvent(
                    "brand_eltebex_bazar_applied",
                    hashMapOf<String, Any?>(
                        "brand_id" to (dto.brandId ?: ""),
                        "brand_name" to (dto.brandName ?: ""),
                        "discount" to dto.discount,
                        "reward_type" to dto.rewardType,
                        "discount_unit" to dto.discountUnit,
                        "promoted_brand" to true
                    )
                )
                promos.add(
                    OrderRequestModel.Promos(
                        dto.promoId,
                        dto.promoValue,
                        dto.calculateDiscount(brandPriceTotal),
                        dto.rewardType
                    )
                )
            }
        }
        return promos
    }

    /**
     * Reads state from the passed model rather than from this. A missing address throws before
     * anything else, so it takes precedence over an empty basket, which throws only after the
     * products are mapped.
     */
    private fun buildOrderRequest(
        model: BillingViewModel,
        basketList: ArrayList<BasketModel>,
        defaultAddress: StoreAddressInfoDto?,
    ): OrderRequestModel {

        val addressInfoModel =
            defaultAddress ?: throw CurrentAddressNotFoundException()

        // A tier is attached only to bundle items with a tier group. The chosen tier is the last
        // one whose minimum is at or below the quantity; with minimums 1, 5 and 10 and a quantity
        // of 7, the 5-tier price is used. If no tier matches, the price is 0.0.
        val products = buildList {
            basketList.forEach { item ->
                add(
                    OrderRequestModel.Products(
                        productId = item.productId,
                        variantId = item.variantId,
                        productName = item.title,
                        cashback = item.discountedPrice,
                        price = item.actualPrice,
                        quantity = item.quantity,
                        promoId = item.productPromoEntity?.promoId ?: item.promoId,
                        uom = item.uomSale,
                        brandId = item.brandId,
                        categoryId = item.categoryId,
                        bundleId = item.bundleId,
                        tierGroupId = item.tierGroupId
                            .takeIf { item.bundleId.isNotBlank() && it.isNotEmpty() }
                            ?.let { _ ->
                                val tiers = item.pricingTiers
                                val matchedIndex = tiers
                                    .indexOfLast { it.minimumQuantity <= item.quantity }
                                TierDto(
                                    groupId = item.tierGroupId,
                                    price = if (matchedIndex != -1) {
                                        tiers[matchedIndex].price
                                    } else {
                                        0.0
                                    }
                                )
                            }
                    )
                )
            }
        }
        if (products.isEmpty()) throw BasketEmptyException()

        val user = model.userRepository.currentUser
        // With no current user, id, phone and company are null; the address and zone come only
        // from the default address.
        val customer = OrderRequestModel.Customer(
            id = user?.getUserId(),
            phone = user?.getPhone()?.let { PhoneFormatter.format(it) },
            company = user?.getCompany(),
            address = addressInfoModel.address,
            addressId = addressInfoModel.id,
            addressInfo = OrderRequestModel.AddressInfo(
                id = addressInfoModel.id,
                address = addressInfoModel.address,
                lat = addressInfoModel.latitude,
                lng = addressInfoModel.longitude
            ),
            zoneInfo = addressInfoModel.zoneResponseDto.run {
                ZoneInfoModel(
                    getUc().getId(),
                    getTown().getId(),
                    getZone().getId(),
                    getCity().getId()
                )
            },
            productLastUpdated = toArrayList(model.userRepository.getProductLastUpdated()),
            pincode = model.userRepository.getPincode()
        )

        // Promos are worked out from the list passed in, using the same thresholds that
        // recalculateTotals uses.
        val promos = model.buildPromos(
            basketList
        )
        val coins = model.getCoinsValue()
        val creditApplied = model.getCreditApplied()
        // A plan id is sent only when credit is enabled and a plan is selected; otherwise it is an
        // empty string, while isCreditFlow is sent as true either way.
        val creditPlan = (if (model.creditEnabled) model.selectedCreditPlan else null)
        val creditPlanId = creditPlan?.planId ?: ""
        val latestPaymentSelection = model.paymentSelectionFlow.value
        val availedProducts = latestPaymentSelection.availedProducts()

        return OrderRequestModel(
            customer = customer,
            products = products,
            deliveryType = model.preferences.deliveryType,
            promos = promos,
            coinsValue = coins,
            creditApplied = creditApplied,
            isCreditFlow = true,
            creditPlanId = creditPlanId,
            availedProducts = availedProducts
        )
    }
}
