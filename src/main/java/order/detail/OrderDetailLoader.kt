/*
 * Loads one order's details and maps them into a UI state. The company comes from the session and
 * the address from the current selection, and both go into the order detail request. The returned
 * items are then filled in with image URLs from a second product lookup. Item and summary UI
 * models are built from the response, with the discount worked out as all charges minus the grand
 * total. A failed request, a missing item list or a failed image lookup logs an analytics event
 * and returns OrderDetailsState.Error. Only a full pass logs success and returns
 * OrderDetailsState.Success.
 */
package order.detail

import app.api.ApiResult
import app.api.SessionStore
import app.order.OrderDetailsState
import app.order.OrderDetailsUiModel
import app.order.data.OrderRepository
import app.product2.ProductsByIdsFetcher
import address.AddressRepository
import analytics4.OrderDetailsEvents
import com.tech.bazaar.shared.order.data.model.FulfilmentModel
import com.tech.bazaar.shared.order.data.model.OrderHistoryDetailModel
import com.tech.bazaar.shared.order.data.model.OrderHistoryDetailRequestDto
import dates.DateHelper
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Instant
import app.order.OrderDetailsUiModel.OrderItemUIModel
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.math.ceil

/**
 * Holds no state of its own beyond the injected collaborators, so each loadOrderDetail call runs
 * on its own from start to end.
 */
class OrderDetailLoader(
    private val orderRepository: OrderRepository,          // Order detail API
    private val sessionProvider: SessionStore,             // Current user session (company info)
    private val addressProvider: AddressRepository,        // Selected ship-to address
    private val dateFormatter: DateHelper,                 // Date parsing and formatting
    private val view: OrderDetailsEvents,                  // Analytics + diagnostics abstraction
    private val imageService: ProductsByIdsFetcher         // Resolves product image URLs by ID
) : OrderDetailsLoader {

    /* ───────────────────────────────────────────────────────────────
     * ENTRY POINT — Fetch and map order details to UI model
     * ─────────────────────────────────────────────────────────────── */
    override suspend fun loadOrderDetail(orderId: String): OrderDetailsState {

        // ---- user / address context -------------------------------------
        val company = sessionProvider.get()?.company.orEmpty()
        // first() suspends until the address flow emits once and takes that single value. A null
        // selection or null address is sent as an empty string, not treated as an error.
        val address = addressProvider.getSelectedAddressFlow().first()?.address.orEmpty()

        // ---- backend fetch ----------------------------------------------
        val result = orderRepository.getOrderHistoryDetails(
            OrderHistoryDetailRequestDto(orderId, company, address)
        )
        // Used as an expression, so the two branches cover every result. Success gives the detail
        // model, and Error leaves the function early.
        val orderDetailModel = when (result) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> {
                // A missing HTTP code is logged as 0.
                view.logNetworkFailure(result.httpCode ?: 0) // emit network failure diagnostic
                // The image lookup and every later step are skipped.
                return OrderDetailsState.Error()
            }
        }

        // Only a null list counts as empty here. An empty list goes on and produces a Success with
        // no items.
        val items = orderDetailModel.orderItems ?: run {
            view.logEmptyOrderDetails() // response carried no order items
            return OrderDetailsState.Error()
        }

        // ---- product image enrichment -----------------------------------
        val itemsWithImages = loadItemImages(items) ?: return OrderDetailsState.Error()

        // ---- computed financial diff ------------------------------------
        // Sum of all charges minus the grand total; shown as the discount
        val diff = orderDetailModel.subTotalValue +
                orderDetailModel.totalAdvanceTax +
                orderDetailModel.totalFurtherTax +
                orderDetailModel.platformFees +
                orderDetailModel.deliveryFee -
                orderDetailModel.grandTotalValue

        // ---- map order items → UI models --------------------------------
        val orderItemUiModels = ArrayList(itemsWithImages.map {
            // Null fields fall back to empty strings or zero values, so the UI model never holds
            // nulls. The exception is imageUrl, which passes through as it is, null when no image
            // was found.
            OrderItemUIModel(
                id = it.id.orEmpty(),
                productId = it.productId.orEmpty(),
                variantId = it.variantId.orEmpty(),
                itemName = it.itemName.orEmpty(),
                unitPrice = it.unitPrice ?: 0.0,
                quantity = it.quantity ?: 0,
                total = it.total ?: 0.0,
                subTotal = it.subTotal ?: 0.0,
                discount = it.discount ?: 0.0,
                imageUrl = it.imageUrl
            )
        })

        // ---- order summary mapping --------------------------------------
        val orderTotalsUiModel = OrderDetailsUiModel.OrderSummary(
            total = ceil(orderDetailModel.grandTotalValue).toInt(),
            subTotal = orderDetailModel.subTotalValue - diff,
            discount = diff.toInt(),
            deliveryDate = dateFormatter.parseToEpochMillis(orderDetailModel.deliveryDate, TimeZone.UTC).toString(),
            deliveredTime = orderDetailModel.fulfilmentInfo?.fulfilmentEvents
                ?.find { it.eventType == FulfilmentModel.OrderEvent.COMPLETED }
                ?.eventTime ?: 0,
            createdAt = dateFormatter.parseToEpochMillis(orderDetailModel.createdDate, TimeZone.UTC).toString(),
            isLocked = orderDetailModel.isLocked,
            orderStatus = orderDetailModel.orderStatus,
            totalAdvanceTax = orderDetailModel.totalAdvanceTax,
            totalFurtherTax = orderDetailModel.totalFurtherTax,
            platformFees = orderDetailModel.platformFees,
            deliveryFee = orderDetailModel.deliveryFee,
            orderInvoiceHtml = orderDetailModel.orderInvoiceHtml,
            walletCode = orderDetailModel.pinCode,
            coinsUsed = orderDetailModel.coinsUsed,
            cashUsed = orderDetailModel.cashUsed,
            cardUsed = orderDetailModel.cardUsed,
            creditUsed = orderDetailModel.creditUsed,

            // Derived human-readable delivery info
            dateOfDelivery = orderDetailModel.deliveryDate?.let { dateFormatter.format(it) } ?: "",
            expectedDeliveryTime = orderDetailModel.expectedDeliveryTime,
            orderDate = orderDetailModel.createdDate?.let { dateFormatter.format(it) } ?: "",

            orderNumber = orderDetailModel.referenceNumber.orEmpty(),
            deliveryAddress = orderDetailModel.address.address,
            addressAdditionalInfo = orderDetailModel.address.additionalInfo,
            cardInstrumentId = orderDetailModel.cardInstrumentId,

            dateTimeOfDelivery = run {
                // deliveryDate is parsed as UTC into epoch millis and then shown in the device's
                // default time zone. The text can therefore show a different day or hour than the
                // UTC value stored in deliveryDate.
                val deliveryInstant = Instant.fromEpochMilliseconds(dateFormatter.parseToEpochMillis(orderDetailModel.deliveryDate, TimeZone.UTC))
                val ldt = deliveryInstant.toLocalDateTime(TimeZone.currentSystemDefault())
                val day = ldt.date.dayOfMonth
                // The enum name is lowercased and its first letter raised, so MARCH becomes
                // "March".
                val month = ldt.date.month.toString().lowercase().replaceFirstChar { it.uppercaseChar() }
                val minute = ldt.minute.toString().padStart(2, '0')
                // Changes to a two-digit 12-hour clock: hour 14 becomes "02" and hour 9 becomes
                // "09".
                var hour = (ldt.hour % 12).toString().padStart(2, '0')
                val amPm = if (ldt.hour < 12) "AM" else "PM"
                // Hour 12 gives 12 % 12 = 0, so "00". The PM branch turns this into "12", so 12:30
                // reads "12:30 PM".
                if (amPm == "PM" && hour == "00") hour = "12"

                // 11, 12 and 13 take "th" even though they end in 1, 2 and 3. Other days go by
                // their last digit, so 21 gets "st" and 22 gets "nd". A full result reads like
                // "21st March, 02:05 PM".
                val suffix = if (day in 11..13) "th" else when (day % 10) {
                    1 -> "st"
                    2 -> "nd"
                    3 -> "rd"
                    else -> "th"
                }
                "$day$suffix $month, ${"$hour:$minute"} $amPm"

            }
        )

        // ---- analytics + final UI model ---------------------------------
        view.logOrderDetailsSuccess( // structured analytics event
            fulfilmentStatus = orderDetailModel.fulfillmentStatus.toString(),
            orderStatus       = orderDetailModel.orderStatus,
            orderNumber       = orderDetailModel.referenceNumber.orEmpty(),
            orderCreatedDate  = orderDetailModel.createdDate.orEmpty(),
            orderDeliveryDate = orderDetailModel.deliveryDate.orEmpty()
        )
        // Example summary: subtotal 1000, taxes 10 and 5, platform fee 20, delivery 50, grand
        // total 1030.4. This gives diff 54.6, discount 54 (truncated), summary subTotal 945.4 and
        // total 1031 (rounded up). deliveredTime is the time of the first COMPLETED fulfilment
        // event, or 0 if there is none.
        return OrderDetailsState.Success(
            OrderDetailsUiModel(orderItemUiModels, orderTotalsUiModel)
        )
    }

    /* ───────────────────────────────────────────────────────────────
     * Enrich each order item with product images by product ID
     * ─────────────────────────────────────────────────────────────── */
    private suspend fun loadItemImages(
        items: List<OrderHistoryDetailModel.OrderItem>
    ): List<OrderHistoryDetailModel.OrderItem>? {
        // Items with a null productId are left out of the lookup and keep whatever imageUrl they
        // already have.
        val productIds = ArrayList(items.mapNotNull { it.productId })
        // A thrown exception is logged and turned into null, the same as an API error. The caller
        // then returns Error for the whole order.
        return try {
            // Used as an expression, so Success and Error cover every result of the product
            // lookup.
            when (val result = imageService.fetchProductsByIds(productIds)) {
                is ApiResult.Success -> {
                    val detailProductDataModels = result.data
                    // Changes the given items in place. Each matched item gets its imageUrl set,
                    // and the same objects are returned. If no URL is found for an ID, the item's
                    // current imageUrl stays as it was.
                    items.map { item ->
                        item.productId
                            ?.let { detailProductDataModels.getImageUrlById(it) }
                            ?.let { imageUrl -> item.imageUrl = imageUrl }
                        item
                    }
                }
                is ApiResult.Error -> {
                    // An image lookup failure fails the whole order load, not just the images.
                    view.logImagesNetworkFailure(result.httpCode ?: 0)
                    null
                }
            }
        } catch (e: Exception) {
            // A null exception message is logged as the text "null".
            view.logNetworkException(e.message.toString())
            null
        }
    }
}
