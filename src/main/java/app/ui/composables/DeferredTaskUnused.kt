/*
 * Packages a deferred operation as a function object. The constructor fixes an untyped target and
 * an integer kind, and invoke() casts the target to the type that kind expects, then runs one
 * operation on it. Kinds 0 and 4 return Unit, while kinds 1, 2 and the fallback return whatever
 * the called method produces. Kind 3 has no branch here, so it falls into the else case and its
 * target is treated as a list. Nothing is checked at construction, so a wrong target shows up only
 * when the task is invoked.
 */
package app.ui.composables

import app.db_2
import app.z9_2
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tech.bazaar.shared.order.presentation.OrderDetailsUiState
import app.order.ui.OrderDetailsViewModel
import app.order.ui.OrderStatus
import java.util.ArrayList
import java.util.HashMap
import xp.p_2

/**
 * The kinds of DeferredTask that nothing in the app creates (moved here verbatim; stays out of the
 * build, see build-exclude.txt). The rationale screen's skip (kind 3) stays in DeferredTask.
 *
 * Runs one of several deferred operations selected by kind; target must match the branch's
 * expected type or invoke throws ClassCastException.
 */
class DeferredTaskUnused(
        private val target: Any?,
        private val kind: Int,
) : () -> Any? {
    /**
     * The return type is Any? so that one function type covers both the branches that produce Unit
     * and the branches that return a value.
     */
    override fun invoke(): Any? {
        // Dispatch depends only on kind. Every value other than 0, 1, 2 and 4, including 3 and
        // negative numbers, takes the else branch.
        when (kind) {
            0 -> {
                // The cast checks only that the target is a zero-argument function, because its
                // return type is erased. A function that returns something else also passes, and
                // its result is dropped in favour of Unit.
                val action = target as () -> Unit
                action()
                return Unit
            }
            1 -> {
                // A null target fails this non-null cast just as a target of the wrong type does.
                val message = target as RemoteMessage
                val value = BrazeFirebaseMessagingService.Companion.g(message)
                return value
            }
            2 -> {
                val source = target as z9_2
                val value = db_2.b(source)
                return value
            }
            4 -> {
                val viewModel = target as OrderDetailsViewModel
                // Only the default order details state is handled; any other state type throws on
                // the cast below.
                val uiState = viewModel.mutableUiState.value
                // The new status is fixed and the current status is never read, so a second
                // invocation writes CANCELLED again with the other fields unchanged.
                val cancelledStatus = OrderStatus.CANCELLED
                val order = uiState as OrderDetailsUiState.DefaultOrderDetailsUiState
                val assessment = order.deliveryDate
                val deliveryTime = order.deliveryTime
                // Copies every field unchanged except orderStatus, which becomes CANCELLED.
                val defaultOrderDetailsUiState =
                        OrderDetailsUiState.DefaultOrderDetailsUiState(
                                deliveryDate = assessment,
                                deliveryTime = deliveryTime,
                                orderStatus = cancelledStatus,
                                walletCode = order.walletCode,
                                rewardMessage = order.rewardMessage,
                                rewardDetails = order.rewardDetails,
                                subtotal = order.subtotal,
                                serviceFee = order.serviceFee,
                                tax = order.tax,
                                furtherTax = order.furtherTax,
                                credit = order.credit,
                                totalAmount = order.totalAmount,
                                items = order.items,
                                coinsUsed = order.coinsUsed,
                                orderInvoiceHTML = order.orderInvoiceHTML,
                                isLocked = order.isLocked,
                                createdAt = order.createdAt,
                                orderId = order.orderId,
                                orderNumber = order.orderNumber,
                                discount = order.discount,
                                dateOfDelivery = order.dateOfDelivery,
                                expectedDeliveryTime = order.expectedDeliveryTime,
                                orderDate = order.orderDate,
                                updateOrderStatusOnOrderCancel = order.updateOrderStatusOnOrderCancel,
                                cash = order.cash,
                                deliveryAddress = order.deliveryAddress,
                                deliveryFee = order.deliveryFee,
                                isFreeDelivery = order.isFreeDelivery,
                                paymentDetails = order.paymentDetails,
                                addressAdditionalInfo = order.addressAdditionalInfo,
                                deliveryFeeCampaignCompletionMessage =
                                        order.deliveryFeeCampaignCompletionMessage,
                                campaignShareDetails = order.campaignShareDetails,
                                cardUsed = order.cardUsed,
                                dateTimeOfDelivery = order.dateTimeOfDelivery,
                        )
                // The write goes back to the same holder the state was read from, and it replaces
                // the whole state object rather than mutating the old one.
                val uiStateFlow = viewModel.mutableUiState
                // Plain assignment, not compare-and-set, so a concurrent update between the read
                // and this write is lost.
                uiStateFlow.value = defaultOrderDetailsUiState
                return Unit
            }
            else -> {
                // This cast checks only that the target is an ArrayList, because the element type
                // is erased. The element cast on the next line is the real type check.
                val value = target as ArrayList<*>
                // Requires a non-empty list whose first element is a p_2; an empty list throws
                // IndexOutOfBoundsException.
                val first = value[0] as p_2
                // Only the first element is used, and any later elements are ignored.
                val result = first.i()
                return result
            }
        }
    }
}
