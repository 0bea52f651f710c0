/*
 * Carries in one value all that the order event use case needs: the placed order, its idempotency
 * key, the total as text, and wallet, credit and platform fee figures.
 */
package app.order.events

import com.tech.bazaar.shared.common.domain.model.Plans
import com.tech.bazaar.shared.order.data.model.OrderHistoryDetailModel

data class SendOrderEventsParams(
    val orderModel: OrderHistoryDetailModel,
    val idempotencyKey: String,
    val totalAmount: String,
    val platformFee: Double,
    val walletAmount: Double,
    val creditAmount: Double,
    val walletState: Boolean,
    val availableWalletAmount: Int,
    val creditState: Boolean,
    val availableCreditAmount: Double,
    val usedCreditAmount: Double,
    val creditPlansModel: Plans?
)
