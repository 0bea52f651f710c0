/*
 * Draws a bill's payment breakdown as a list item. From BillingUiState it works out how much of
 * the order reward points cover, then how much credit covers, and what remains for the selected
 * payment method. It adds one PaymentBreakdownItem for each positive share. The rows go to
 * PaymentBreakdownList with onClick inside a padded container, followed by a SectionSpacer.
 */
package app.address.ui

import Kq.G0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import billing.BillingUiState
import billing.PaymentBreakdownItem
import billing.PaymentIcon
import checkout.PaymentBreakdownList
import com.tech.bazaar.shared.billing.data.model.PaymentMethod
import common.SectionSpacer
import composition.KeyHashUpdater
import app.graphics.g_2
import format.AmountFormatter
import t0.e_2
import t0.k1_2
import theme.AppDimens as Dimens

class WalletCreditItem(
    val state: BillingUiState,
    val onClick: () -> Unit,
) : (d0.c_2, Composer, Int) -> Unit {
    override fun invoke(
        scope: d0.c_2,
        composer: Composer,
        changed: Int,
    ) {
        // 17 = 16 + 1, so the body is skipped only when bit 16 is set, bit 1 is clear and u()
        // holds.
        if ((changed and 17) != 16 || !composer.u()) {
            val padded =
                androidx.compose.foundation.layout.g_2.h(
                    Modifier,
                    Dimens.paddingLarge,
                    0.0f,
                    2,
                )
            val measurePolicy = c0.j_2.e(F0.b_2.a_2.a, false)
            val keyHash = composer.H()
            val localMap = composer.D()
            val materialized = androidx.compose.ui.c_2.c(composer, padded)
            val factory = g_2.a_2.b_4
            if (composer.x() !is e_2) {
                G0_2.n()
            }
            composer.t()
            if (composer.n()) {
                composer.v(factory)
            } else {
                composer.E()
            }
            k1_2.a(composer, measurePolicy, g_2.a_2.g_4)
            k1_2.a(composer, localMap, g_2.a_2.f_4)
            val setKeyHash = g_2.a_2.j
            if (composer.n() || composer.f() != keyHash) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
            }
            k1_2.a(composer, materialized, g_2.a_2.d_4)
            val uiState = state
            val walletAmount = uiState.walletAmount()
            val credit = uiState.credit
            // Usable credit is the balance, capped at the credit limit.
            var creditAmount: Double
            if (!credit.isEnabled) {
                creditAmount = 0.0
            } else {
                creditAmount = credit.balance
                val limit = credit.limit
                // Written as !(x <= limit), so a NaN balance also falls back to the limit.
                if (!(creditAmount <= limit)) {
                    creditAmount = limit
                }
            }
            // remaining can be negative when walletAmount exceeds the total. For example, a total
            // of 100 with wallet 150 gives -50: creditUsed is capped to -50 and cardAmount becomes
            // 0, so only the reward row is listed.
            val remaining = uiState.orderSummary.totalAmount() - uiState.walletAmount()
            var creditUsed: Double
            // The cap matches creditAmount's and is then also limited to remaining, so credit
            // never covers more than what is left after reward points.
            if (!credit.isEnabled) {
                creditUsed = 0.0
            } else {
                creditUsed = credit.balance
                val limit = credit.limit
                if (!(creditUsed <= limit)) {
                    creditUsed = limit
                }
                if (creditUsed > remaining) {
                    creditUsed = remaining
                }
            }
            // Example: total 1000, wallet 200, credit enabled with balance 500 and limit 300. Then
            // remaining is 800, creditUsed is 300 and cardAmount is 500, giving three rows.
            val cardAmount = remaining - creditUsed
            // Uses creditAmount, not creditUsed, so the flag is set whenever enabled credit has a
            // positive capped balance, even when remaining leaves nothing for credit to cover.
            val isSplitPayment = walletAmount > 0.0 || creditAmount > 0.0
            val items =
                buildList {
                    if (walletAmount > 0.0) {
                        add(PaymentBreakdownItem(PaymentIcon.WALLET, "Reward Points", "Rs. ".concat(AmountFormatter.format(walletAmount))))
                    }
                    if (creditUsed > 0.0) {
                        add(PaymentBreakdownItem(PaymentIcon.CREDIT, "Credit", "Rs. ".concat(AmountFormatter.format(creditUsed))))
                    }
                    if (cardAmount > 0.0) {
                        val paymentMethod: PaymentMethod = uiState.paymentMethod
                        val imageId = paymentMethod.imageId
                        val label = paymentMethod.label
                        val cardNumber = paymentMethod.cardNumber
                        // Shows four bullets and the last four characters; a number shorter than
                        // four characters appears whole, and a null number gives no masked text.
                        val maskedNumber = if (cardNumber != null) "•••• ".concat(cardNumber.takeLast(4)) else null
                        val amount = "Rs. ".concat(AmountFormatter.format(cardAmount))
                        // Only the card row receives isSplitPayment; the reward and credit rows
                        // use a fixed icon and label with a shorter constructor.
                        add(PaymentBreakdownItem(imageId, label, maskedNumber, amount, isSplitPayment))
                    }
                }
            PaymentBreakdownList(null, items, onClick, composer, 0)
            composer.L()
            SectionSpacer(0, 1, composer, null)
        } else {
            composer.A()
        }
    }
}
