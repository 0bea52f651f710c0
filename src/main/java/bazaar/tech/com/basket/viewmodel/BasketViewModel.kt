/*
 * Backs the basket screen: it prices a list of basket rows, applies category slab promotions read
 * through basketDao, splits the payment between wallet, credit and cash, and assembles the order
 * request. getTotalPrice sums selling prices, adds the wallet amount and subtracts
 * getBasketDiscount, which comes from getPromoRequestModels; it then calls getSubTotalPrice. All
 * of these write the shared price fields. getPaymentSplit, getCreditUsed and buildOrderRequest
 * read totalPrice, so they only reflect the current basket after getTotalPrice has run.
 * createOrderLiveData must be assigned before postCreateOrderResult is called.
 */
package bazaar.tech.com.basket.viewmodel

import analytics.AnalyticsTracker
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import bazaar.tech.com.base.recyclerview.ViewType
import bazaar.tech.com.basket.model.BasketModel
import bazaar.tech.com.basket.model.CreateOrderResponseModel
import bazaar.tech.com.basket.model.OrderRequestModel
import bazaar.tech.com.basket.model.OrderResponseModel
import bazaar.tech.com.basket.model.TaxListResponseModel
import bazaar.tech.com.lending.transaction.model.CreditPlansModel
import bazaar.tech.com.product.model.BundleModel
import bazaar.tech.com.product.model.ProductModel
import bazaar.tech.com.product.model.TaxModel
import config.AbConfig
import core.Logger
import core.SessionManager
import core.SessionManagerImpl
import extensions.normalizePhone
import format.PriceFormatter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import livedata.LiveData2
import network.ConnectivityChecker
import order.CreateOrderRepository
import order.CreditRepository
import payment.PaymentMethod
import promo.PromoRepository
import repository.BasketOrchestrator
import repository.ConfigRepository
import repository.FirebaseHelper
import repository.RemoteConfig
import repository.WalletOrchestrator
import state.ResponseState
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.HashMap
import kotlin.math.ceil

/**
 * The suppression covers locals that reuse field names, such as the pendingAmount local in
 * getPaymentSplit.
 */
@Suppress("NAME_SHADOWING")
class BasketViewModel(
    private val createOrderRepository: CreateOrderRepository,
    private val userRepository: UserRepository,
    private val appRepository: BasketOrchestrator,
    sessionManager: SessionManagerImpl,
    private val storage: AnalyticsTracker,
    private val promoRepository: PromoRepository,
    private val walletOrchestrator: WalletOrchestrator,
    private val creditRepository: CreditRepository,
    private val featureFlags: AbConfig,
    private val configRepository: ConfigRepository,
    private val remoteConfig: RemoteConfig,
    private val connectivityChecker: ConnectivityChecker,
    private val application: Application,
    private val fireBaseGet: FirebaseHelper
) : AndroidViewModel(
    application
) {
    /**
     * The implementation passed to the constructor is kept as the SessionManager interface;
     * buildOrderRequest reaches it through the model to generate order ids.
     */
    private val sessionManager: SessionManager = sessionManager

    val logger = Logger("BasketViewModel")

    /**
     * Rewritten by getTotalPrice as the sum of selling prices, plus the rounded-up wallet amount,
     * minus the basket discount; getCreditUsed and getPaymentSplit read it as it stands.
     */
    var totalPrice: Double = 0.0
    /**
     * Same as totalPrice but also includes each row's additionalCharge.
     */
    var discountedTotalPrice: Double = 0.0
    var subTotalPrice: Double = 0.0
    /**
     * Chooses which figure getTotalPrice and getSubTotalPrice format: at 0.0 the figures without
     * additional charges, otherwise those with them; this class only reads it.
     */
    var pendingAmount: Double = 0.0
    /**
     * MRP times quantity summed, minus the basket discount, with no additional charges.
     */
    var subTotalBeforeDiscount: Double = 0.0
    var totalDiscount: Double = 0.0

    private val taxListLiveData = MutableLiveData<TaxListResponseModel>()
    /**
     * Must be assigned before postCreateOrderResult runs, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var createOrderLiveData: MutableLiveData<CreateOrderResponseModel>

    private val timestampLiveData = MutableLiveData<Long>()

    private val _discount = LiveData2<Double>()
    private val _count = LiveData2<Int>()

    private val _walletBalance = LiveData2<Int>()

    private val _isWalletEnabled = LiveData2<Boolean>()

    /**
     * Written only by assignCreditAmount and read only through getCreditAmount, which ignores it
     * while creditEnabled is false.
     */
    private val _creditAmount = LiveData2<Double>()

    private val _selectedCountChannel = MutableSharedFlow<Any>()
    private val _channel = MutableSharedFlow<Any>()

    var creditEnabled = false
    /**
     * Upper bound on credit applied by the third branch of getPaymentSplit; the second branch also
     * requires the credit amount to be within it.
     */
    var maxCredit = 0.0
    var selectedPlan: CreditPlansModel.Plans? = null

    /**
     * The defaults describe a successful response with an empty tax list; postValue makes the call
     * usable from background threads.
     */
    fun postTaxList(
        status: ResponseState, isSuccess: Boolean = true, error: String = "",
        data: ArrayList<TaxModel> = arrayListOf()
    ) {
        with(TaxListResponseModel()) {
            this.status = status
            this.isSuccess = isSuccess
            this.error = error
            this.data = data
            taxListLiveData.postValue(this)
        }
    }

    /**
     * Worked case: totalPrice 1000 with an enabled wallet balance of 300 leaves 700 pending; a
     * credit amount of 200 within maxCredit gives CREDIT 200 and CASH 500. A credit amount above
     * maxCredit but below the pending amount matches no branch, so the map is returned empty.
     */
    fun getPaymentSplit(): HashMap<Any, Double> {
        val split = HashMap<Any, Double>()

        // Local value only; the pendingAmount field is left unchanged.
        val pendingAmount = totalPrice - getCreditUsed()

        when {
            // getCreditUsed never exceeds a non-negative totalPrice, so this branch is reached
            // when the wallet covers the total, with CASH set to zero.
            pendingAmount <= 0 -> {
                split[PaymentMethod.CREDIT] = 0.0
                split[PaymentMethod.CASH] = pendingAmount
            }

            getCreditAmount() <= maxCredit && getCreditAmount() <= pendingAmount -> {
                split[PaymentMethod.CREDIT] = getCreditAmount()
                split[PaymentMethod.CASH] = pendingAmount - getCreditAmount()
            }

            getCreditAmount() >= pendingAmount -> {
                // Credit covers the whole amount, so only the pending amount, up to maxCredit, is taken from it
                val creditToUse = minOf(pendingAmount, maxCredit)
                // Writes the capped value back, so later getCreditAmount calls, including the one
                // in buildOrderRequest, see it.
                assignCreditAmount(creditToUse)
                split[PaymentMethod.CREDIT] = creditToUse

                split[PaymentMethod.CASH] = pendingAmount - creditToUse
            }
        }
        return split
    }

    /**
     * Replaced with a fresh instance by each quantity lookup below, so observers must re-read this
     * field after every call.
     */
    lateinit var productQuantityFromBasketLiveData: MutableLiveData<Int>

    /**
     * The unchecked cast needs every row to be a BasketModel. Returns the sum of the chosen slab
     * discounts, e.g. promos of 25 and 75 give 100.
     */
    suspend fun getBasketDiscount(basketList: ArrayList<ViewType>): Double {
        var totalOfAllDiscount = 0.0
        val listOfPromoWithRequestDiscount = getPromoRequestModels(basketList as ArrayList<BasketModel>)
        for (eachDiscount in listOfPromoWithRequestDiscount) {
            totalOfAllDiscount += eachDiscount.amount
        }

        return totalOfAllDiscount
    }

    fun getSelectedCount(): Int {
        return _count.value ?: 0
    }

    /**
     * The builder emits the tag once when the returned LiveData becomes active.
     */
    fun launchDataFetch(tag: String) = liveData {
        emit(tag)
    }

    /**
     * The DAO query runs in viewModelScope and postValue delivers the count from that coroutine;
     * bundles are looked up by id, products by sku.
     */
    fun getBundleQuantityFromBasket(bundle: BundleModel) {
        productQuantityFromBasketLiveData = MutableLiveData<Int>()
        viewModelScope.launch {
            productQuantityFromBasketLiveData.postValue(
                appRepository.basketDao.getBundleQuantity(
                    bundle.id
                )
            )
        }
    }

    fun getProductQuantityFromBasket(productModel: ProductModel) {
        productQuantityFromBasketLiveData = MutableLiveData<Int>()
        viewModelScope.launch {
            productQuantityFromBasketLiveData.postValue(
                appRepository.basketDao.getProductQuantity(productModel.sku)
            )
        }
    }

    /**
     * httpCode is always null in results posted here.
     */
    fun postCreateOrderResult(
        status: ResponseState,
        data: OrderResponseModel? = null,
        error: String = ""
    ) {
        CreateOrderResponseModel().let {
            it.status = status
            it.data = data
            it.error = error
            it.httpCode = null
            createOrderLiveData.postValue(it)
        }
    }

    /**
     * For each category promotion, sums quantity times price over basket rows in its categories
     * and picks the qualifying slab with the highest minAmount. Example: slabs at 500 (discount
     * 25) and 1000 (discount 75) with 800 spent yield one entry worth 25. A null or empty DAO
     * result gives an empty list.
     */
    suspend fun getPromoRequestModels(
        basketList: List<BasketModel>
    ): List<OrderRequestModel.Promos> {
        val listToReturn = arrayListOf<OrderRequestModel.Promos>()
        val basketListByCategory=
            appRepository.basketDao.getCategoryDiscounts() ?: return emptyList()
        if (basketListByCategory.isEmpty()) return emptyList()

        // Throws NullPointerException if any row has no categoryId.
        val mapByCategory = basketList.groupBy { it.categoryId!! }
        for (basket in basketListByCategory) {

            var priceToCheck = 0.0
            for (category in basket.categories) {
                val thisCategoryBasket = mapByCategory[category.categoryId]
                thisCategoryBasket?.let {
                    priceToCheck += it.sumOf { eachBasket ->
                        val sp = if (eachBasket.specialPrice.toDouble() > 0)
                            eachBasket.specialPrice.toDouble()
                        else
                            eachBasket.mrp.toDouble()
                        // Throws if a row has no quantity.
                        val quantity = eachBasket.quantity!!

                        var toReturn = (quantity * sp)
                        toReturn
                    }
                }
            }

            val filteredBasketList = basket.slabs.filter {
                it.minAmount.toDouble() <= priceToCheck
            }

            // Null when no slab's minAmount is reached, in which case this promotion adds nothing.
            val maxDiscount = filteredBasketList.maxByOrNull { it.minAmount.toDouble() }

            val toAdd = maxDiscount?.let { dis ->
                val priceSearch = basket.promo.code

                OrderRequestModel.Promos(
                    dis.id,
                    priceSearch,
                    dis.discountValue.toFloat()
                )
            }

            toAdd?.let { listToReturn.add(it) }
        }
        return listToReturn
    }

    /**
     * The wallet portion is the smaller of totalPrice and the balance: total 250 with balance 300
     * gives 250, total 400 gives 300.
     */
    fun getCreditUsed(): Double {
        return if (isWalletEnabled()) {
            if (totalPrice <= getWalletBalance().toDouble()) {
                totalPrice
            } else {
                getWalletBalance().toDouble()
            }
        } else {
            0.0
        }
    }

    fun isWalletEnabled(): Boolean {
        return _isWalletEnabled.value ?: false
    }

    fun getWalletBalance(): Int {
        return _walletBalance.value ?: 0
    }

    /**
     * Stays 0.0 while credit is disabled, even when an amount is stored.
     */
    fun getCreditAmount(): Double {
        return if (creditEnabled) {
            _creditAmount.value ?: 0.0
        } else {
            0.0
        }
    }

    private fun assignCreditAmount(amount: Double) {
        _creditAmount.value = amount
    }

    /**
     * Always prices at MRP, with an unparsable MRP counted as 0. Example: MRP 100, quantity 2,
     * charge 10 gives 200 before discount and 210 with charges; a 25 discount leaves 175 and 185.
     */
    suspend fun getSubTotalPrice(basketList: ArrayList<ViewType>): String {
        subTotalBeforeDiscount = 0.0
        subTotalPrice = 0.0
        for (eachProduct in basketList.asIterable()) {
            eachProduct as BasketModel
            val sellingPrice = eachProduct.mrp.toDoubleOrNull() ?: 0.0
            // Throws if a row has no quantity.
            val quantity = eachProduct.quantity?.toFloat()!!

            subTotalBeforeDiscount += (sellingPrice * quantity)

            // additionalCharge.toFloat throws on a non-numeric string.
            val totalProductPrice = sellingPrice * quantity + eachProduct.additionalCharge.toFloat()
            subTotalPrice += totalProductPrice
        }
        val totalDiscountPrice = getBasketDiscount(basketList)
        if (totalDiscountPrice > 0) {
            subTotalBeforeDiscount -= totalDiscountPrice
            subTotalPrice -= totalDiscountPrice
        }
        return if (pendingAmount == 0.0) {
            PriceFormatter.format(subTotalBeforeDiscount.toString())
        } else {
            PriceFormatter.format(subTotalPrice.toString())
        }

    }

    /**
     * Per row, (MRP minus a positive special price) times quantity, plus the basket discount: MRP
     * 100, special 80, quantity 3 adds 60.
     */
    suspend fun getTotalDiscount(basketList: ArrayList<ViewType>): Double {
        totalDiscount = 0.0
        for (eachProduct in basketList.asIterable()) {
            eachProduct as BasketModel
            val discount = (if (eachProduct.specialPrice.toFloatOrNull() != null && eachProduct.specialPrice.toFloat() > 0) {
                eachProduct.mrp.toDouble() - eachProduct.specialPrice.toDouble()
            } else {
                0.0
            })

            val quantity = eachProduct.quantity?.toFloat()!!
            totalDiscount += (discount * quantity)
        }
        totalDiscount = totalDiscount + getBasketDiscount(basketList)
        return totalDiscount
    }

    /**
     * Selling price is a positive special price, otherwise MRP, and 0 if neither parses. Example:
     * special 80, quantity 2, charge 5 adds 160 to totalPrice and 165 to discountedTotalPrice.
     */
    suspend fun getTotalPrice(basketList: ArrayList<ViewType>): String {

        totalPrice = 0.0
        discountedTotalPrice = 0.0

        for (eachProduct in basketList.asIterable()) {
            eachProduct as BasketModel
            val sellingPrice =
                if (eachProduct.specialPrice.toFloatOrNull() != null && eachProduct.specialPrice.toFloat() > 0) {
                    eachProduct.specialPrice.toDoubleOrNull()
                } else {
                    eachProduct.mrp.toDoubleOrNull()
                } ?: 0.0

            val quantity = eachProduct.quantity?.toFloat()!!

            val totalProductPrice = sellingPrice * quantity
            totalPrice += totalProductPrice

            val totalProductDiscountedPrice = totalProductPrice + eachProduct.additionalCharge.toFloat()
            discountedTotalPrice += totalProductDiscountedPrice
        }

        // Added only when the feature flag is on and the amount is non-zero, rounded up first, so
        // 12.3 adds 13.
        val walletPrice = createOrderRepository.walletAmount ?: 0.0
        if (featureFlags.isWalletEnabled() && walletPrice != 0.0) {
            totalPrice += ceil(walletPrice)
            discountedTotalPrice += ceil(walletPrice)
        }

        // getSubTotalPrice runs the same category query again afterwards.
        val totalDiscountPrice = getBasketDiscount(basketList)
        if (totalDiscountPrice > 0) {
            totalPrice -= totalDiscountPrice
            discountedTotalPrice -= totalDiscountPrice
        }

        // Keeps the sub-total fields in step with the total
        getSubTotalPrice(basketList)

        return if (pendingAmount == 0.0) {
            PriceFormatter.format(totalPrice.toString())
        } else {
            PriceFormatter.format(discountedTotalPrice.toString())
        }
    }

    companion object {
        /**
         * Builds one product entry per row with its matching tax, a customer from the user profile
         * and zone info, the slab promotions, the wallet and credit amounts, and the plan id.
         * Returns null for an empty basket. Uses the model's current totalPrice and stored credit
         * amount, so getTotalPrice and getPaymentSplit should run first.
         */
        suspend fun buildOrderRequest(
            model: BasketViewModel,
            basketList: ArrayList<BasketModel>,
            taxList: ArrayList<TaxModel>
        ): OrderRequestModel? {
            val products = ArrayList<OrderRequestModel.Products>()
            // Generated before the empty check, so an id is requested even when null is returned.
            val orderId = model.sessionManager.generateOrderId()

            basketList.forEach { eachProduct ->

                val taxId: String = eachProduct.taxId ?: ""
                // Case-sensitive match; a missing or unknown taxId leaves tax null.
                val taxObject = taxList.find { it.id.equals(taxId, false) }

                val _product = OrderRequestModel.Products(
                    productId = eachProduct.productId,
                    productName = eachProduct.productName,
                    sku = eachProduct.sku,
                    specialPrice = eachProduct.specialPrice,
                    mrp = eachProduct.mrp,
                    quantity = eachProduct.quantity,
                    storeId = eachProduct.storeId,
                    baseSellingPrice = eachProduct.baseSellingPrice,
                    tax = taxObject,
                    baseMrp = eachProduct.baseMrp,
                    categoryId = eachProduct.categoryId,
                    bundleId = eachProduct.bundleId
                )
                products.add(_product)
            }

            if (products.isEmpty()) return null

            val userData = model.userRepository.userProfile
            val customerName = userData?.name
            // Every customer field is null when there is no profile; the phone is normalized only
            // when present.
            val customerPhone = userData?.phone?.normalizePhone()
            val customerEmail = userData?.email
            val customerPin = userData?.pinCode
            val customerAddress =
                model.userRepository.getZoneInfo()

            val customer = OrderRequestModel.Customer(
                customerName,
                customerPhone,
                customerEmail,
                customerPin,
                customerAddress
            )

            val promos = model.getPromoRequestModels(basketList)

            // An empty string when credit is disabled or no plan is selected.
            val selectedPlanId = if (model.creditEnabled) {
                model.selectedPlan
            } else {
                null
            }?.id ?: ""

            // Comes from the feature flag, not from the wallet toggle held in _isWalletEnabled.
            val isWallet =
                model.featureFlags.isWalletEnabled()

            val orderRequest = OrderRequestModel(
                customer,
                products,
                orderId,
                promos,
                model.getCreditUsed(),
                model.getCreditAmount(),
                isWallet,
                selectedPlanId
            )

            return orderRequest

        }

        /**
         * Ignores bundle rows, counts the remaining rows per productId and keeps only ids seen
         * more than once, in first-seen order: rows A, B, A and a bundled A give {A=2}. The
         * filtered list is printed to standard output along the way.
         */
        fun findDuplicateProducts(
            products: List<OrderRequestModel.Products>
        ): LinkedHashMap<String, Int> {
            return products
                .filter {
                    it.bundleId == null
                }
                .also { println(it) }
                .groupBy { it.productId }
                .mapValues { it.value.size }
                .run {
                    filterTo(LinkedHashMap()) { (_, v) -> v > 1 }
                }
        }

    }

}
